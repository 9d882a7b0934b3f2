/*
 * Declares a public class with no fields, so it holds no data.
 */
package com.bravonia.vedantapp.response.myPaySlip;


public class GetEmployeeRollYearListResponse {

}
