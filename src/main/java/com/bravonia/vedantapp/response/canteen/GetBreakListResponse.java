/*
 * Has no fields, so Gson decoding into it keeps no reply data.
 */
package com.bravonia.vedantapp.response.canteen;


public class GetBreakListResponse {

}
