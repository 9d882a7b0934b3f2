package com.payu.gpay;

/**
 * The kind of Google Pay payment the session holds for the transaction under way.
 */
public enum PaymentType {
}
