/*
 * Chooses which transactions the history lists; the constants' order carries meaning.
 */
package app.viewmodel;

/**
 * The transaction history filters. toApiType maps them by ordinal, so the order of the constants
 * is the order of the API types: all, credit, debit, pending.
 */
public enum TransactionFilter {
    ALL,
    CREDIT,
    DEBIT,
    PENDING
}
