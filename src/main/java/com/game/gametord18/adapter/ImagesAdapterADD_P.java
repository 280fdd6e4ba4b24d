/*
 * Shows the text of each TextArr in a list and opens an edit screen when a row is tapped, passing
 * the row's _id as the int extra "id". The screen comes from changeScreen, so a subclass can point
 * taps elsewhere without other changes.
 */
package com.game.gametord18.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.game.gametord18.R;
import com.game.gametord18.actParty.P_Change_Text;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of Party_LVL_ADD: one own text each. A tap opens the edit screen with the int extra
 * "id" of that row.
 */
public class ImagesAdapterADD_P extends RecyclerView.Adapter<ImagesAdapterADD_P.TextHolder> {

    private List list = new ArrayList();

    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /** The screen that edits a tapped row. */
    protected Class changeScreen() {
        return P_Change_Text.class;
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(TextHolder holder, int position) {
        // Only the text is shown; role, tod and level stay out of the list.
        holder.text.setText(((TextArr) list.get(position)).getText());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class TextHolder extends RecyclerView.ViewHolder {
        TextView text;

        TextHolder(View view) {
            super(view);
            text = view.findViewById(R.id.text);
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The position is read at tap time, not bind time, and NO_POSITION during a
                    // pending change opens nothing.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        Intent intent = new Intent(v.getContext(), changeScreen());
                        // intValue unboxes the Integer id for the int extra that the edit screen
                        // reads.
                        intent.putExtra("id", ((TextArr) list.get(position)).getId().intValue());
                        v.getContext().startActivity(intent);
                    }
                }
            });
        }
    }
}
