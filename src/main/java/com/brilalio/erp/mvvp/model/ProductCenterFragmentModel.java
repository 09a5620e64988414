/*
 * Declares an empty model class with no fields or methods.
 */
package com.brilalio.erp.mvvp.model;

public class ProductCenterFragmentModel {
}
