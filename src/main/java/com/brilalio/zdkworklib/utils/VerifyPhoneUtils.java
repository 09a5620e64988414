/*
 * Whole-string regular-expression checks, since String.matches anchors both ends, plus a
 * fixed-position mask.
 */
package com.brilalio.zdkworklib.utils;

/** Checks and masking for phone numbers and digit strings. */
public class VerifyPhoneUtils {

    /** True for a non-empty string of ASCII digits only, e.g. "0123"; false for null, "", "-1" or "1.5". */
    public static boolean isNumeric(String s) {
        return s != null && s.matches("[0-9]+");
    }

    /** True for an 11-digit mainland mobile number: 1, then 3-9, then 9 digits. */
    public static boolean validChinaNumber(String phone) {
        return phone != null && phone.matches("1[3-9][0-9]{9}");
    }

    /** Masks the middle four digits of an 11-digit number: 13812345678 gives 138****5678. */
    public static String settingphone(String phone) {
        if (phone == null || phone.length() < 11) return phone;
        // Indices 3 to 6 are replaced; a longer input keeps everything from index 7, so a
        // 12-character string keeps five trailing characters.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
