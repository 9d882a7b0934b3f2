/*
 * Lists the three combinations of cards and UPI that a merchant can accept, kept in GPaySession.
 */
package com.payu.gpay.util;

public enum MerchantPaymentType {
    CARDS_UPI_BOTH, UPI_ONLY, CARDS_ONLY
}
