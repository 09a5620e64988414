/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.brilalio.erp;

public class DataBindingTriggerClass {
}
