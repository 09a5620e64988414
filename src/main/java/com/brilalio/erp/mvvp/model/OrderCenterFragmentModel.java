/*
 * Declares an empty model class with no fields, methods or interface.
 */
package com.brilalio.erp.mvvp.model;

public class OrderCenterFragmentModel {
}
