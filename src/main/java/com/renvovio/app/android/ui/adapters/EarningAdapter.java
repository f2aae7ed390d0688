/*
 * Shows transaction history rows in a RecyclerView, reusing the row_earning layout, and picks a
 * title for each row from its reference object or its wallet type and status. The context passed
 * in is kept only to read the wallet title strings while binding. The held list is shared by
 * reference: clear empties it in place and setTransactions replaces it, each notifying the
 * matching range.
 */
package com.renvovio.app.android.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.TransactionHistory;
import com.renvovio.app.android.utils.DateFormatter;

import java.util.List;

/**
 * Adapter having all {@link TransactionHistory}
 */
public final class EarningAdapter extends RecyclerView.Adapter {
    /**
     * Used only for string resources in the wallet branches of onBindViewHolder, so a null context
     * fails only on wallet rows without a reference class.
     */
    private Context context;
    private List<TransactionHistory> transactions;

    /**
     * Inner class containing all views
     */
    static class EarningHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.earning_source_text_view)
        TextView mEarningSourceTextView;

        @Bind(R.id.earning_date_text_view)
        TextView mEarningDateTextView;

        @Bind(R.id.earning_amount_text_view)
        TextView mEarningAmountTextView;

        @Bind(R.id.tvTitle)
        TextView tvTitle;

        /**
         * Parametrized constructor
         *
         * @param itemView the view containing all elements
         */
        public EarningHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Parametrized constructor
     *
     * @param transactions the list of transactions
     * @param activity          the context of the calling activity
     */
    public EarningAdapter(List<TransactionHistory> transactions, Context activity) {
        this.transactions = transactions;
        this.context = activity;
    }

    /**
     * Method removes all the transactions loaded
     */
    public final void clear() {
        int size = transactions.size();

        if (size > 0) {
            // Empties the held list in place from the front; the single range notice after the
            // loop covers all removed rows, and none is sent when the list was already empty.
            for (int i = 0; i < size; i++) {
                transactions.remove(0);
            }

            notifyItemRangeRemoved(0, size);
        }
    }

    /**
     * Method sets all the transactions
     *
     * @param transactionHistories the list of transactions
     */
    public final void setTransactions(List<TransactionHistory> transactionHistories) {
        this.transactions = transactionHistories;
        // Reports only insertions at 0..size, which fits a view emptied beforehand by clear.
        notifyItemRangeInserted(0, transactionHistories.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EarningHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_earning, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EarningHolder earningHolder = (EarningHolder) holder;
        TransactionHistory transactionHistory = transactions.get(position);
        // Here the dollar sign is followed by a space, so an amount of 10.5 shows as $ 10.5.
        earningHolder.mEarningAmountTextView.setText("$ " + transactionHistory.getAmount());
        earningHolder.mEarningDateTextView.setText(DateFormatter.formatDateTime(transactionHistory.getTransactionTimestamp()));
        // Reference type and transaction type are joined by a space, so WALLET and CREDITED give
        // WALLET CREDITED.
        earningHolder.mEarningSourceTextView.setText(transactionHistory.getReferenceType() + " " + transactionHistory.getTransactionType());

        // A row tied to a reference object takes that object's news stock title; only rows without
        // one fall through to the wallet rules below.
        if (transactionHistory.getReferenceClass() != null)
            earningHolder.tvTitle.setText(transactionHistory.getReferenceClass().getNewsStockTitle());
        else {
            // Matching ignores case, so wallet or Wallet also qualify; any other reference type
            // leaves the title unset, and the reference type must be non-null at this point.
            if (transactionHistory.getReferenceType().equalsIgnoreCase("WALLET")) {
                // Credited wallet rows: PENDING and FAILED each get their own string, while any
                // other status, or a null one, shows the plain credited text.
                if (transactionHistory.getTransactionType().equalsIgnoreCase("CREDITED")) {
                    if (transactionHistory.getTransactionStatus() != null) {
                        if (transactionHistory.getTransactionStatus().equalsIgnoreCase("PENDING"))
                            earningHolder.tvTitle.setText(context.getResources().getString(R.string.txt_wallete_credit_pending));
                        else if (transactionHistory.getTransactionStatus().equalsIgnoreCase("FAILED"))
                            earningHolder.tvTitle.setText(context.getResources().getString(R.string.txt_wallete_credit_failed));
                        else
                            earningHolder.tvTitle.setText(context.getResources().getString(R.string.txt_wallete_credited));
                    } else
                        earningHolder.tvTitle.setText(context.getResources().getString(R.string.txt_wallete_credited));
                } else if (transactionHistory.getTransactionType().equalsIgnoreCase("DEBITED")) {
                    // Debited wallet rows add a DONATION case: PENDING, FAILED and DONATION each
                    // map to a string, and anything else or a null status shows the plain debited
                    // text; a transaction type other than CREDITED or DEBITED sets no title.
                    if (transactionHistory.getTransactionStatus() != null) {
                        if (transactionHistory.getTransactionStatus().equalsIgnoreCase("PENDING"))
                            earningHolder.tvTitle.setText(context.getResources().getString(R.string.txt_wallete_pending));
                        else if (transactionHistory.getTransactionStatus().equalsIgnoreCase("FAILED"))
                            earningHolder.tvTitle.setText(context.getResources().getString(R.string.txt_wallete_debited_failed));
                        else if (transactionHistory.getTransactionStatus().equalsIgnoreCase("DONATION"))
                            earningHolder.tvTitle.setText(context.getResources().getString(R.string.txt_wallete_debited_donation));
                        else
                            earningHolder.tvTitle.setText(context.getResources().getString(R.string.txt_wallete_debited));
                    } else
                        earningHolder.tvTitle.setText(context.getResources().getString(R.string.txt_wallete_debited));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }
}
