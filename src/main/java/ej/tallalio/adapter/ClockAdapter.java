/*
 * Binds each ClockModel alarm to a recycled row that shows its time, name, ring and next-ring
 * text, an on/off switch and an icon. Toggling the switch saves the model to the Database, rolls a
 * repeating alarm's past next-ring time forward, redraws the list and has the fragment refresh its
 * nearest-alarm text. A tap opens EditActivity with the model under request code 1 when the
 * fragment's permission check passes. A long press hands the model to the fragment for deletion.
 */
package ej.tallalio.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import ej.tallalio.alarmandreminder.cn.R;
import ej.tallalio.easyclock.AlarmTools;
import ej.tallalio.easyclock.Database;
import com.lemon.clock.ui.alarm.EditActivity;
import ej.tallalio.easyclock.TimeUtils;
import ej.tallalio.easyclock.Tools;
import ej.tallalio.easyclock.fragment.ClockFragment;
import ej.tallalio.model.ClockModel;
import ej.tallalio.view.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ClockAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, so positions used in `getView` and in the switch listener index straight
     * into the caller's list.
     */
    List<ClockModel> mData;
    private ClockFragment fragment;

    public ClockAdapter(ClockFragment f, List<ClockModel> data) {
        this.mData = data;
        this.fragment = f;
        // The context is read once from the fragment, so the fragment must be attached when the
        // adapter is built.
        mContext = fragment.getContext();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {

        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {

        // The row position doubles as the id, so an id follows its position, not its alarm, when
        // the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final View view;
        ViewHolder holder;
        final ClockModel cm = mData.get(position);
        // A row is inflated only when there is no recycled view; its ViewHolder is kept in the
        // view tag so later binds skip the `findViewById` lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            view = (LayoutInflater.from(mContext).inflate(R.layout.clock_item, null));
            holder.root = (LinearLayout) view.findViewById(R.id.root);
            holder.time = (TextView) view.findViewById(R.id.time);
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.button = (SwitchButton) view.findViewById(R.id.button);
            holder.nextTime = (TextView) view.findViewById(R.id.nextring);
            holder.ringTime = (TextView) view.findViewById(R.id.ringTime);
            holder.mVibute = (ImageView) view.findViewById(R.id.zhendong);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // A new listener is attached on every bind, replacing the one left from the recycled row's
        // previous item. It looks the model up by position when toggled.
        holder.button.setOnChangeListener(new SwitchButton.OnChangeListener() {
            @Override
            public void onChange(SwitchButton sb, boolean state) {
                ClockModel s = mData.get(position);
                s.isOpen = (state);
                if (state) {
                    SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Date date = new Date();
                    try {
                        if (s.isRepeat) {
                            // A repeating alarm switched on after its stored next time has passed
                            // gets a fresh next time from AlarmTools; a next time still in the
                            // future is kept. If `nextTime` fails to parse, the exception is
                            // swallowed and the value stays unchanged.
                            if (date.after(dataFormat.parse(s.nextTime))) {
                                Date nextTime = AlarmTools.calNextAlarmTime(s);
                                s.nextTime = dataFormat.format(nextTime);
                            }
                        }
                    } catch (Exception e) {
                    }

                }
                Database.getInstance(mContext).updateClcok(s);

                // The redraw lets `setDisable` recolour the row for its new on/off state.
                notifyDataSetChanged();


                fragment.resetNearestText();
            }
        });
        // ring type 1 hides the vibration icon
        if(cm.ringType!=1){
            holder.mVibute.setVisibility(View.VISIBLE);
        }
        else{
            holder.mVibute.setVisibility(View.GONE);
        }
        holder.root.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                fragment.deleteClock(cm);
                return true;
            }
        });
        holder.root.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View view) {

                if (fragment.permissionConfirm()) {
                    Intent intent = new Intent(mContext, EditActivity.class);
                    intent.putExtra("data", cm);
                    fragment.getActivity().startActivityForResult(intent, 1);
                }
            }
        });
        holder.ringTime.setText(TimeUtils.getRingTimeString(mContext, cm));
        holder.time.setText(cm.time);
        holder.name.setText(cm.name);
        holder.button.setStateWithNoCB(cm.isOpen, false);
        holder.nextTime.setText(TimeUtils.getNextRingString(mContext, cm));
        setDisable(cm.isOpen, holder);
        return view;
    }

    /**
     * Open rows use the open text colours, the clickable background and `phone_icon`. Closed rows
     * turn all four texts white and use the second background and `phone_icon_h`.
     */
    public void setDisable(boolean isEnable, ViewHolder holder) {
		if (isEnable) {
            holder.nextTime.setTextColor(mContext.getResources().getColor(R.color.clock_item_open_text_color2));
			holder.ringTime.setTextColor(mContext.getResources().getColor(R.color.clock_item_open_text_color2));
			holder.time.setTextColor(mContext.getResources().getColor(R.color.clock_item_open_text_color3));
			holder.name.setTextColor(mContext.getResources().getColor(R.color.clock_item_open_text_color));
            holder.root.setBackgroundResource(R.drawable.clock_item_click_bg);
            holder.mVibute.setImageResource(R.drawable.phone_icon);
		} else {
			holder.nextTime.setTextColor(mContext.getResources().getColor(R.color.white));
			holder.ringTime.setTextColor(mContext.getResources().getColor(R.color.white));
			holder.time.setTextColor(mContext.getResources().getColor(R.color.white));
			holder.name.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.root.setBackgroundResource(R.drawable.clock_item_click_bg2);
            holder.mVibute.setImageResource(R.drawable.phone_icon_h);
		}
	}
    class ViewHolder {
        public LinearLayout root;
        public TextView time;
        public TextView name;
        public TextView nextTime;
        public TextView ringTime;
        public SwitchButton button;
        public ImageView mVibute;
    }

    /**
     * Shows a confirmation dialog sized to 80% of the screen width that touching outside cannot
     * close. Confirm deletes the model from the Database, and either button dismisses the dialog.
     */
    public void showDeleteDialog(final ClockModel cm) {
        View contentView = fragment.getActivity().getLayoutInflater()
                .inflate(R.layout.delete_alert, null);
        LinearLayout confirmTV = contentView.findViewById(R.id.confirm);
        LinearLayout cancelTV = contentView.findViewById(R.id.cancel);
        TextView delTV = contentView.findViewById(R.id.text);
		delTV.setText(mContext.getResources().getString(R.string.isdelete));
        final Dialog dlg = new Dialog(mContext, R.style.dialog_Transparent);
        dlg.setCanceledOnTouchOutside(false);
        dlg.setContentView(contentView);
        WindowManager.LayoutParams layoutParams = dlg
                .getWindow().getAttributes();
        layoutParams.width = (int) (Tools.getScreenWidth(mContext) * 0.8);
        dlg.getWindow().setAttributes(layoutParams);
        dlg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        confirmTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Database.getInstance(mContext).deleteClcok(cm);
                dlg.dismiss();
            }
        });


        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });

        dlg.show();
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty even when `mData` holds no alarms.
        return false;
    }

}
