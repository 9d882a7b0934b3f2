/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.bravonia.vedantapp.response.gallery;


public class GetSourceTypeListResponse {

}
