/*
 * Shows a leaderboard strip in a RecyclerView, one row per LvSendGiftLevelBean. A bean of type "1"
 * shows a label taken from boardTitle, or a fixed default when the title is empty. Other beans
 * show their portrait only in the first three positions, and later rows hide both views.
 * updateData swaps the list and title and redraws every row. A set listener receives clicks with
 * the row's current position and type 1.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.vhalllib.bean.LvSendGiftLevelBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class BoardAdapter extends BaseListAdapter {

  public Context context;

  public List<LvSendGiftLevelBean> dataList;

  public LayoutInflater inflater;

  public String boardTitle;

  public OnItemClickListener listener;

  public int selectedPosition = -1;

  /**
   * A null list becomes an empty one, so getItemCount works before any data arrives.
   */
  public BoardAdapter(Context context, List<LvSendGiftLevelBean> list) {
    if (list == null){
      dataList = new ArrayList<>();
    }else {
      dataList = list;
    }
    this.context = context;
    inflater = LayoutInflater.from(context);
  }

  public interface OnItemClickListener {
    /**
     *
     * @param v 点击的view
     * @param position  点击的位置
     * @param type  1 打赏榜
     */
    void onItemClick(View v, int position, int type);
  }

  /**
   * Unlike the constructor, this does not replace null with an empty list, so list must be
   * non-null for getItemCount to work.
   */
  public void updateData(List<LvSendGiftLevelBean> list, String boardTitle) {
    this.boardTitle = boardTitle;
    this.dataList = list;
    notifyDataSetChanged();
  }

  public void setListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  @Override public int getItemCount() {
    return dataList.size();
  }

  @Override public long getItemId(int position) {
    return position;
  }


  @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.lv_rv_item_leaderboard_image, parent,
            false);
    return new BoardViewHolder(view,viewType);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
    final BoardViewHolder viewHolder = (BoardViewHolder) holder;
    LvSendGiftLevelBean bean = dataList.get(position);
    if ("1".equals(bean.getType())) {
      viewHolder.countView.setVisibility(View.VISIBLE);
      viewHolder.icon.setVisibility(View.GONE);
      if (TextUtils.isEmpty(boardTitle)) {
        viewHolder.countView.setText("打赏榜");
      } else {
        viewHolder.countView.setText(boardTitle);
      }
    }else {
      // Positions 0 to 2 get the portrait; at position 3 or later both the image and the label are
      // gone.
      if (position > 2) {
        viewHolder.countView.setVisibility(View.GONE);
        viewHolder.icon.setVisibility(View.GONE);
      } else {
        // A failed image load is only printed, and the icon is still made visible.
        try {
          GlideEngine.loadImageWithPlaceHolder(context, bean.getPortrait(), viewHolder.icon,
              R.drawable.lv_icon_head_default);
        } catch (Exception e) {
          e.printStackTrace();
        }
        viewHolder.countView.setVisibility(View.GONE);
        viewHolder.icon.setVisibility(View.VISIBLE);
      }
    }

    // Rows bound while no listener is set get no click handler from this call.
    if (listener != null) {
      viewHolder.container.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The position is read at click time rather than captured at bind time. NO_POSITION, or
          // an index past the end of the list, is ignored.
          int clickPosition = viewHolder.getBindingAdapterPosition();
          if (clickPosition != RecyclerView.NO_POSITION && clickPosition < dataList.size()) {
            // This is checked again because the listener may have been cleared after the row was
            // bound.
            if (listener != null) {
              listener.onItemClick(viewHolder.container, clickPosition, 1);
            }
          }
        }
      });
    }
  }

  public class BoardViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public View container;
    public TextView countView;

    public BoardViewHolder(View view, int viewType) {
      super(view);
      icon = view.findViewById(R.id.iv_image);
      countView = view.findViewById(R.id.tv_board_count);
      container = view.findViewById(R.id.ll_item_container);
    }
  }
}
