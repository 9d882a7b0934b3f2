/*
 * Defines a public class with an empty body and no state.
 */
package com.bravonia.vedantapp.response.myRouteInfo;


public class MyRouteDetailResponse {

}
