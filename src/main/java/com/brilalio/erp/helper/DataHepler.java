/*
 * Formats doubles and numeric strings as decimal text with HALF_UP or caller-chosen rounding,
 * strips trailing zeros, and copies objects between types through Gson. Each subZeroAndDot
 * overload formats or takes the text, then trims it with two regexes.
 */
package com.brilalio.erp.helper;

import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.utils.DecimalUtil;
import com.google.gson.Gson;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 数据类型帮助类
 */
public class DataHepler {
    public static String doubleToString(double dnum) {
        // Always eight fraction digits with HALF_UP, e.g. 1.5 becomes 1.50000000.
        DecimalFormat df = new DecimalFormat("0.00000000");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(dnum);
    }

    public static String doubleToString(double dnum, int digitalNumber) {
        StringBuffer sb = new StringBuffer("");
        for (int i = 0; i < digitalNumber; i++) {
            sb.append("0");
        }
        // digitalNumber zeros after the point form the pattern: 1.25 with 1 digit gives pattern
        // 0.0 and, rounding HALF_UP, the text 1.3.
        String digital = "0." + sb.toString();
        DecimalFormat df = new DecimalFormat(digital);
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(dnum);
    }

    public static String doubleToStringWithRoundingMode(double dnum, int digitalNumber,RoundingMode roundingMode) {
        StringBuffer sb = new StringBuffer("");
        for (int i = 0; i < digitalNumber; i++) {
            sb.append("0");
        }
        String digital = "0." + sb.toString();
        DecimalFormat df = new DecimalFormat(digital);
        df.setRoundingMode(roundingMode);
        return df.format(dnum);
    }


    public static int gainDoubleDigits(double dnum) {
        // Counts the digits of the truncated integer part: 123.9 gives 3, and anything below 1,
        // negatives included, gives 0.
        int num = (int)dnum;
        int length = 0;
        while (num > 0) {
            num = num / 10;
            length++;
        }
        return length;
    }

    public static String subZeroAndDot(double d) {
        String s = doubleToString(d, 8);
        // Trailing zeros are cut only when a point appears after the first character, so 100 stays
        // 100, 2.50000000 becomes 2.5, and 2.00000000 becomes 2. and then 2.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
    public static String subZeroAndDot(double d,int digits) {
        // Values that DecimalUtil.compare reports as equal to zero return 0 directly.
        if(DecimalUtil.compare(d,0.0)==0){
            return "0";
        }
        String s = doubleToString(d, digits);
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    public static String subZeroAndDot(String s) {
        // Text that BaseUtil.isEmpty treats as empty becomes 0; other text is trimmed as given,
        // without rounding, so 3.1400 becomes 3.14.
        if(BaseUtil.isEmpty(s) || s == null){
            s = "0";
        }
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    public static String subZeroAndDot(String d,int digits) {
        if(BaseUtil.isEmpty(d) || d == null){
            d = "0";
        }
        // parseDouble throws NumberFormatException for non-numeric text such as 1,5.
        double s = Double.parseDouble(d);
        String s1 = doubleToString(s, digits);
        if (s1.indexOf(".") > 0) {
            s1 = s1.replaceAll("0+?$", "");//去掉多余的0
            s1 = s1.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s1;
    }

    public static <A, T> T modelAconvertoB(A modelA, Class<T> type) {
        try {
            Gson gson = new Gson();
            // Round-trips through JSON, so fields map by their serialized names; any failure
            // returns null.
            T modelB = gson.fromJson(gson.toJson(modelA), type);
            return modelB;
        } catch (Exception e) {
            return null;
        }
    }
    public static String trimNull(String str) {
        return BaseUtil.isEmpty(str)?"":str;
    }
}
