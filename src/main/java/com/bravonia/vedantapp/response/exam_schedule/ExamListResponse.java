/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.bravonia.vedantapp.response.exam_schedule;


public class ExamListResponse {

}
