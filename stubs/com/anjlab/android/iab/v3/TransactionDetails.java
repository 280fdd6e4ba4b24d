/*
 * Stand-in for the billing library's purchase record (outside billing service, not rebuilt here).
 * The stand-in never completes a purchase, so none is ever made.
 */
package com.anjlab.android.iab.v3;

public class TransactionDetails {
}
