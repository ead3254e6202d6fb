/*
 * Backs a draggable list of the user's news columns with a mutable list of NewsColumnBean, drawing
 * each row as a text label plus a delete icon. The move callbacks reorder that shared list in
 * place, and isEditModel reports whether edit mode is on. Taps on a label or on its delete icon
 * are forwarded to the RemoveClickLinstener registered through setOnClickListener.
 */
package com.quavator.hqnews.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.common.view.dragItem.DragAdapter;
import com.base.common.view.dragItem.IOperationData;
import com.quavator.hqnews.Bean.NewsColumnBean;
import com.quavator.hqnews.R;

import java.util.List;

public class   MyAdapter extends DragAdapter implements IOperationData {
    private List<NewsColumnBean> list;
    private Context context;
    private boolean isEdit = false;

    /**
     * Does not redraw, so the caller must refresh the rows for the delete icons to appear or hide.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public MyAdapter(Context context, List<NewsColumnBean> list) {
        this.list = list;
        this.context = context;
    }

    /**
     * Keeps the caller's list reference without copying it, then redraws every row.
     */
    public void setData(List<NewsColumnBean> list){
        this.list  = list;
        notifyDataSetChanged();
    }



    @Override
    public void onDataModelMove(int fromPos, int toPos) {
        // Remove-then-insert shifts the items between the two positions by one. For example,
        // moving 0 to 2 in [A,B,C] gives [B,C,A]. Unlike onItemMove, this does not notify.
        NewsColumnBean bean = list.remove(fromPos);
        list.add(toPos, bean);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public NewsColumnBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh Holder is built on each call, but when convertView is recycled it is replaced by
        // the one stored in the view's tag.
        Holder holder = new Holder();
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.my_channel_item, null);
            holder.button = convertView.findViewById(R.id.text);
            holder.delImage = convertView.findViewById(R.id.img);

            convertView.setTag(holder);

        } else {
            holder = (Holder) convertView.getTag();
        }
        // A column whose regular flag equals 1 never shows a delete icon, even in edit mode.
        if (isEdit && list.get(position).getRegularColumn() != 1) {
            holder.delImage.setVisibility(View.VISIBLE);
        } else {
            holder.delImage.setVisibility(View.GONE);
        }
        // Listeners are reattached on every bind so that the captured position matches this row's
        // current item. The item itself is looked up from the list at tap time.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.click(list.get(position), position);
                }
            }
        });
        holder.delImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.remove(list.get(position));
                }
            }
        });

        holder.button.setText(list.get(position).getName());

        return convertView;
    }


    class Holder {
        TextView button;
        ImageView delImage;


    }

    @Override
    public boolean isEditModel() {
        return isEdit();
    }

    private RemoveClickLinstener onClickListener;

    public void setOnClickListener(RemoveClickLinstener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onItemDissmiss(int position) {
    }

    @Override
    public void onItemMove(int startPosition, int endPosition) {
        // Removes the item at endPosition and inserts it at startPosition, then redraws. For
        // example, (0, 2) on [A,B,C] gives [C,A,B].
        NewsColumnBean bean = list.remove(endPosition);
        list.add(startPosition, bean);
        notifyDataSetChanged();
    }


    /**
     * remove is called for a delete-icon tap; click is called for a label tap and also receives
     * the row position.
     */
    public interface RemoveClickLinstener {
        void remove(NewsColumnBean userChannel);
        void click(NewsColumnBean userChannel, int position);

    }


}
