package com.bravonia.vedantapp.Adapter;

/**
 * Holds the expense head chosen for ExpenseDetailFragment, which sends it with its request.
 */
public class ExpenseFragmentAdapter {

    /**
     * Static, so one value is shared process-wide until set again.
     */
    public static String id;
}
