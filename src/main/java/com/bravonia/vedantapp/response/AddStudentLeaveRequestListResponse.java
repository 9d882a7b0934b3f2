/*
 * Declares a type with no fields or methods; instances carry no data.
 */
package com.bravonia.vedantapp.response;


public class AddStudentLeaveRequestListResponse {

}
