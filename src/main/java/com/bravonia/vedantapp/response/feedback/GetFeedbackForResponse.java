/*
 * Defines a public class with an empty body and no state.
 */
package com.bravonia.vedantapp.response.feedback;


public class GetFeedbackForResponse {

}
