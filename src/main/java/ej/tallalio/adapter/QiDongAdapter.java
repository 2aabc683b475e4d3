/*
 * Single-choice list for a RecyclerView: each Data row shows its text, and the `img` mark appears
 * only when the row is selected. Tapping a row selects it and clears all others, then redraws
 * every row. The Data objects live in the caller's list, so the choice is read back through
 * `getData()` and `isSelected()`.
 */
package ej.tallalio.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ej.tallalio.alarmandreminder.cn.R;

import java.util.List;

public class QiDongAdapter extends RecyclerView.Adapter<QiDongAdapter.ViewHolder>{
    private List<Data> mData;
    private Context mContext;

    private Dialog mDialog;

    public List<Data> getData() {
        return mData;
    }

    public static class Data{
        public Data(String text) {
            this.text = text;
            bSelected = false;
        }

        public boolean isSelected() {
            return bSelected;
        }

        public void setSelected(boolean b){
            bSelected = b;
        }

        public String text;
        public boolean bSelected;
    }

    public QiDongAdapter(Context context, List<Data> vlist){
        mContext = context;
        mData = vlist;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View item;
        TextView text;
        ImageView selected;
        @SuppressLint("WrongViewCast")
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return null==mData || mData.size()<1 ? 0 : mData.size();
    }

    public void setData(List<Data> vlist) {
        // Swaps the list without notifying, so the view updates only on a later
        // `notifyDataSetChanged`.
        mData = vlist;
    }

    public void setDialog(Dialog dialog){
        mDialog = dialog;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.text.setText(mData.get(position).text);
        if(mData.get(position).bSelected){
            holder.selected.setVisibility(View.VISIBLE);
        }
        else{
            holder.selected.setVisibility(View.GONE);
        }

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time: tapping row 2 of 4 leaves index 2 as
                // the only selected item.
                for(int i=0; i<mData.size(); ++i){
                    if(i==position){
                        mData.get(i).setSelected(true);
                    }
                    else{
                        mData.get(i).setSelected(false);
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_time_item,
                parent, false);
        // The ViewHolder constructor looks nothing up, so its fields are usable only after the
        // assignments below.
        ViewHolder holder = new ViewHolder(view);
        holder.text = (TextView) view.findViewById(R.id.text);
        holder.selected = (ImageView) view.findViewById(R.id.img);
        holder.item = view.findViewById(R.id.root);
        Log.i("easySender","onCreateViewHolder : "+viewType);
        return holder;
    }
}
