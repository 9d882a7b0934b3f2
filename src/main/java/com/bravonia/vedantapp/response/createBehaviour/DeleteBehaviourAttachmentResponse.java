/*
 * Has no fields, so parsing a reply into it keeps nothing from the body.
 */
package com.bravonia.vedantapp.response.createBehaviour;


public class DeleteBehaviourAttachmentResponse {

}
