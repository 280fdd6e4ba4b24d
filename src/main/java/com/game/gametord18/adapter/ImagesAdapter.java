/*
 * Binds a list of Player objects to editable rows. Each holder watches its name field and role
 * group and writes changes straight into the Player it is bound to. Binding clears that link while
 * it fills the views, so the fill itself changes no player. The remove button deletes from the
 * same list the caller passed in and then calls MainActivity.CoupleBut, so the adapter works only
 * inside MainActivity.
 */
package com.game.gametord18.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.game.gametord18.MainActivity;
import com.game.gametord18.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of MainActivity's player list. Each row edits its player's name and role in place and
 * can remove the player; a removal tells MainActivity so its start button shows the new mode.
 */
public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.PlayerHolder> {

    /**
     * Replaced by setList with the caller's own list, which removals then change.
     */
    private List list = new ArrayList();

    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public PlayerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player, parent, false));
    }

    @Override
    public void onBindViewHolder(PlayerHolder holder, int position) {
        // The cast needs every item to be a Player.
        Player player = (Player) list.get(position);
        // The listeners write to the bound player, so none is bound while the row is filled.
        holder.player = null;
        holder.name.setText(player.name);
        // Role 2 checks roleM; every other role, 1 for example, checks roleW. The change fires the
        // role listener, which does nothing while player is null.
        holder.role.check(player.role == 2 ? R.id.roleM : R.id.roleW);
        holder.player = player;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PlayerHolder extends RecyclerView.ViewHolder {
        EditText name;
        RadioGroup role;
        Player player;

        PlayerHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            role = view.findViewById(R.id.role);
            name.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    if (player != null) {
                        player.name = s.toString();
                    }
                }
            });
            role.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (player != null) {
                        // roleM gives 2; roleW, or -1 when the group is cleared, gives 1, matching
                        // the mapping in onBindViewHolder.
                        player.role = checkedId == R.id.roleM ? 2 : 1;
                    }
                }
            });
            view.findViewById(R.id.remove).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // getAdapterPosition is NO_POSITION while the row is being removed, so a
                    // second quick tap removes nothing.
                    if (position != RecyclerView.NO_POSITION) {
                        list.remove(position);
                        notifyItemRemoved(position);
                        ((MainActivity) v.getContext()).CoupleBut();
                    }
                }
            });
        }
    }
}
