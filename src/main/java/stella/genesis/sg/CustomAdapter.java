/*
 * Turns a list of DataModel rows into card views for a RecyclerView. Every card shares the one
 * click listener taken from the OilsActivity that hosts the list, so binding only fills in text
 * and image and never attaches a handler of its own.
 */
package stella.genesis.sg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shows the product rows of OilsActivity; a tap on a row goes to the screen's myOnClickListener.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {

    /**
     * Kept by reference, not copied, so reordering the caller's list changes which item each
     * position shows once the adapter is told.
     */
    private final ArrayList<DataModel> dataSet;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textViewName;
        TextView textViewPrice;
        ImageView imageViewIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            textViewName = itemView.findViewById(R.id.textViewName);
            textViewPrice = itemView.findViewById(R.id.textViewPrice);
            imageViewIcon = itemView.findViewById(R.id.imageView);
        }
    }

    public CustomAdapter(ArrayList<DataModel> data) {
        this.dataSet = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cards_layout, parent, false);
        // The cast requires the list to live inside an OilsActivity or a subclass such as BuyMenu;
        // any other host fails here.
        view.setOnClickListener(((OilsActivity) parent.getContext()).myOnClickListener);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {
        DataModel item = dataSet.get(listPosition);
        holder.textViewName.setText(item.getName());
        // The price is a String, so it is shown as text, while the image is a drawable resource
        // id.
        holder.textViewPrice.setText(item.getPrice());
        holder.imageViewIcon.setImageResource(item.getImage());
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
