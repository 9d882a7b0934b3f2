/*
 * Reads an OTP-validation reply: a user id, a status code and a message, kept as strings in
 * private fields with accessors.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;

public class Get_Validate_OTP_Response {


        /**
         * As with the other exposed fields, the JSON key must match the field name exactly, here
         * "UserId".
         */
        @Expose
        private String UserId;

        public String getUserId() {
                return UserId;
        }

        public void setUserId(String userId) {
                UserId = userId;
        }

        public String getStatusCode() {
                return StatusCode;
        }

        public void setStatusCode(String statusCode) {
                StatusCode = statusCode;
        }

        public String getMessage() {
                return Message;
        }

        public void setMessage(String message) {
                Message = message;
        }

        @Expose
        private String StatusCode;

        @Expose
        private String Message;





}
