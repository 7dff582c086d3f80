/*
 * Adapts a list of SRAlert items to RecyclerView rows showing message, type and formatted event
 * time. The adapter keeps the caller's list and changes it in place through addItem and clear. Row
 * clicks are forwarded, with the adapter position, to an optional ItemClickListener.
 */
package com.beldelia.mobile.mc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldelia.mobile.R;

import java.util.List;

public class AlertsAdapter extends RecyclerView.Adapter<AlertsAdapter.ViewHolder> {

    private final List<SRAlert> mData;
    private final LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public AlertsAdapter(Context context, List<SRAlert> data) {
        this.mInflater = LayoutInflater.from(context);
        // Keeps the given list reference, so the adapter and the caller share the same list.
        this.mData = data;
    }

    /**
     * Neither addItem nor clear notifies the RecyclerView; the caller must signal the change for
     * rows to redraw.
     */
    public void addItem(SRAlert alert)
    {
        mData.add(alert);
    }

    public void clear() {
        mData.clear();
    }

    // inflates the row layout from xml when needed
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Attach is false because the RecyclerView adds the row view itself.
        View view = mInflater.inflate(R.layout.alerts_row, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextViews in each row
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SRAlert alert=mData.get(position);

        Debugger.print("AlertsAdapter.onBindViewHolder:"+alert.message);

        holder.txtMessage.setText(alert.message);
        holder.txtType.setText(alert.type);
        // eventTime is epoch milliseconds, shown as yyyy-MM-dd HH:mm:ss.
        holder.txtTime.setText(Utils.getDate(alert.eventTime));

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtMessage;
        TextView txtType;
        TextView txtTime;

        ViewHolder(View itemView) {
            super(itemView);

            txtMessage = itemView.findViewById(R.id.column_alerts_message);
            txtType = itemView.findViewById(R.id.column_alerts_type);
            txtTime=itemView.findViewById(R.id.column_alerts_time);

            // The ignore button is hidden in every row this adapter creates.
            itemView.findViewById(R.id.button_alerts_ignore).setVisibility(View.GONE);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Does nothing until setClickListener is called with a non-null listener.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // returns the item at the given position
    public SRAlert getItem(int position) {
        // Throws for an out-of-range position, just as List.get does.
        return mData.get(position);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
