/*
 * RecyclerView adapter that shows chat messages from a shared list as styled text, with an
 * optional image. addMessage appends, insertMessage adds at the front or in place of a notice
 * entry, and clearMessages empties the list; each then calls notifyDataSetChanged.
 * onBindViewHolder first resets the recycled holder. It then renders the message in one of three
 * forms: notice text, a share link that reports taps to the ItemClickListener, or a nickname and
 * content coloured from the message's RGB arrays.
 */
package unnamed;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.vhalllib.bean.LvTextMsgBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

/**
 * 聊天文本消息类型Adapter
 */
public class TextMsgAdapter extends BaseListAdapter {
    /**
     * The list is held by reference and changed in place, so the caller's list changes too.
     */
    public List messages;
    public ItemClickListener itemClickListener;
    public TextMsgAdapter(List messages, ItemClickListener itemClickListener) {
        this.messages = messages;
        this.itemClickListener = itemClickListener;
    }


    public void addMessage(LvTextMsgBean msg) {
        // Once more than 2000 entries are held, the whole list is dropped before adding: adding to
        // 2001 entries leaves just 1.
        if (messages.size() > 2000) {
            messages.clear();
        }
        messages.add(msg);
        notifyDataSetChanged();
    }
    public void clearMessages(){
        if(messages!=null){
            messages.clear();
            notifyDataSetChanged();
        }
    }
    public void insertMessage(LvTextMsgBean msg){
        // A notice is recognised by its nickname. Index 1 is checked before index 0, and the
        // notice found is replaced by msg, so [A, Notice, B] becomes [A, msg, B]. With no notice
        // in either slot, msg goes to the front.
        if(messages.size()>1 && ((LvTextMsgBean) messages.get(1)).getNickname().equals("公告Notice")){
            messages.remove(1);
            messages.add(1,msg);
        }else if(messages.size()>0 && ((LvTextMsgBean) messages.get(0)).getNickname().equals("公告Notice")){
            messages.remove(0);
            messages.add(0,msg);
        }else {
            messages.add(0,msg);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextMsgViewHolder msgHolder = (TextMsgViewHolder) holder;
        LvTextMsgBean textMsg = (LvTextMsgBean) messages.get(position);
        boolean isRole;
        ImageSpan imageSpan=null;
        // Holders are recycled, so visibility, text, click listener and background are reset
        // before every bind; a branch that skips one would otherwise show the previous item's
        // value.
        msgHolder.contentView.setVisibility(View.GONE);
        msgHolder.contentView.setText("");
        msgHolder.contentView.setOnClickListener(null);
        msgHolder.bubbleLayout.setBackgroundResource(DrawableIds.lv_round_black4d0303_12);
        if(!TextUtils.isEmpty(textMsg.getRolename())){
            // Only non-empty role names get a tag image, and isRole below also needs that image,
            // so a null result falls back to plain nickname text.
            imageSpan= CommonUtils.getLiveMsgRoleTag(holder.itemView.getContext(),textMsg.getRolename());
        }
        msgHolder.contentView.setLineSpacing(4,1.0f);//设置间距
        // Notices show only their content, in one fixed colour, with no role tag or nickname.
        if(!TextUtils.isEmpty(textMsg.getNickname()) && textMsg.getNickname().equals("公告Notice")){
            SpannableString spannableString=new SpannableString(textMsg.getContent());
            msgHolder.contentView.setText(spannableString);
            msgHolder.contentView.setTextColor(Color.parseColor("#ffdb65"));
            msgHolder.contentView.setVisibility(View.VISIBLE);
        }else {
            isRole=imageSpan!=null && !TextUtils.isEmpty(textMsg.getRolename());
            if (!TextUtils.isEmpty(textMsg.getShare_url())){  //文本分享房间消息
                msgHolder.contentView.setTextColor(Color.parseColor("#ffffff"));
                SpannableString spannableString;
                if(isRole){
                    // The label "链接地址：" is five characters long, which is where the +5 offsets
                    // below come from. For example, role "VIP", nickname "Tom" and content "abc"
                    // give "VIPTom链接地址：abc": tag 0 to 3, nickname colour 3 to 6, link colour and
                    // underline 11 to 14.
                    spannableString=new SpannableString(textMsg.getRolename()+textMsg.getNickname()+"链接地址："+textMsg.getContent());
                }else {
                    spannableString=new SpannableString(textMsg.getNickname()+"链接地址："+textMsg.getContent());
                }
                // getColor holds red, green and blue at indexes 0 to 2 and colours only the
                // nickname; the link uses a fixed colour.
                int red=textMsg.getColor()[0];
                int green=textMsg.getColor()[1];
                int blue=textMsg.getColor()[2];
                ForegroundColorSpan foregroundColorSpan=new ForegroundColorSpan(Color.rgb(red,green,blue));
                ForegroundColorSpan colorSpan=new ForegroundColorSpan(Color.rgb(0,186,255));
                UnderlineSpan  underlineSpan=new  UnderlineSpan();
                if(isRole)spannableString.setSpan(imageSpan,0,textMsg.getRolename().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置自定义标签
                spannableString.setSpan(foregroundColorSpan,isRole?textMsg.getRolename().length():0,(isRole?textMsg.getRolename().length():0)+textMsg.getNickname().length(),isRole?1:Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(colorSpan,(isRole?textMsg.getRolename().length():0)+textMsg.getNickname().length()+5,(isRole?textMsg.getRolename().length():0)+textMsg.getNickname().length()+5+textMsg.getContent().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(underlineSpan,(isRole?textMsg.getRolename().length():0)+textMsg.getNickname().length()+5,(isRole?textMsg.getRolename().length():0)+textMsg.getNickname().length()+5+textMsg.getContent().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置下划线
                msgHolder.contentView.setText(spannableString);
                msgHolder.contentView.setVisibility(View.VISIBLE);
                // The tap reports this message's share URL; the reset at the start of the bind
                // removes the listener when the holder is reused.
                msgHolder.contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemClickListener.onItemClick(textMsg.getShare_url());
                    }
                });
            }else {
                int red=textMsg.getColor()[0];
                int green=textMsg.getColor()[1];
                int blue=textMsg.getColor()[2];
                int textColor =0;
                // Only nicknames without the full-width colon "：" qualify. "关注了主播" is tested
                // before "送出", so content containing both gets the first style. Either way the
                // nickname turns white (255, 255, 255) and the bubble background changes;
                // otherwise the nickname keeps the message's own colour.
                if (!textMsg.getNickname().contains("：") && textMsg.getContent().contains("关注了主播")){
                    textColor = 255;
                    green = 255;
                    blue = 255;
                    msgHolder.bubbleLayout.setBackgroundResource(DrawableIds.lv_round_4dff7800_12);
                }
                else if (!textMsg.getNickname().contains("：") && textMsg.getContent().contains("送出")){
                    textColor = 255;
                    green = 255;
                    blue = 255;
                    msgHolder.bubbleLayout.setBackgroundResource(DrawableIds.lv_round_redff0024_12);
                }
                else {
                    msgHolder.bubbleLayout.setBackgroundResource(DrawableIds.lv_round_black4d0303_12);
                    textColor =red;
                }
                // The base text is white; only the spans recolour the nickname and the content.
                msgHolder.contentView.setTextColor(Color.parseColor("#ffffff"));
                StringBuffer stringBuffer=new StringBuffer();
                if(isRole){
                    stringBuffer.append(textMsg.getRolename());
                    stringBuffer.append(textMsg.getNickname() + textMsg.getContent());
                }else {
                    stringBuffer.append(textMsg.getNickname() + textMsg.getContent());
                }
                SpannableString spannableString=new SpannableString(stringBuffer);
                ForegroundColorSpan foregroundColorSpan=new ForegroundColorSpan(Color.rgb(textColor,green,blue));
                if(isRole)spannableString.setSpan(imageSpan,0,textMsg.getRolename().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置自定义标签
                spannableString.setSpan(foregroundColorSpan,isRole?textMsg.getRolename().length():0,(isRole?textMsg.getRolename().length():0)+textMsg.getNickname().length(),isRole?1:Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // With a null contentColor the content stays in the base white.
                if (textMsg.getContentColor() != null) {
                    int red1 = textMsg.getContentColor()[0];
                    int green1 = textMsg.getContentColor()[1];
                    int blue1 = textMsg.getContentColor()[2];
                    ForegroundColorSpan contentSpan = new ForegroundColorSpan(Color.rgb(red1, green1, blue1));
                    // Content starts right after the nickname, with no label: role "VIP", nickname
                    // "Tom：" and content "hi" give nickname 3 to 7 and content 7 to 9.
                    spannableString.setSpan(contentSpan, (isRole ?   textMsg.getRolename().length() : 0) + textMsg.getNickname().length(), (isRole ?
                            textMsg.getRolename().length()
                            : 0) + textMsg.getNickname().length() +
                            textMsg.getContent().length(), isRole ? 1 : Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                msgHolder.contentView.setText(spannableString);
                msgHolder.contentView.setVisibility(View.VISIBLE);
            }
        }
        // The image is hidden on every bind and shown only for type 2 with a non-empty URL, even
        // if starting the load threw.
        msgHolder.imageUrlView.setVisibility(View.GONE);
        if (2 == textMsg.getType()) {
            if (!TextUtils.isEmpty(textMsg.getUrl())) {
                try {
                    Glide.with(msgHolder.imageUrlView).load(textMsg.getUrl()).into(msgHolder.imageUrlView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                msgHolder.imageUrlView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.lv_rv_item_text, parent, false);
        return new TextMsgViewHolder(view, viewType);
    }

    public class TextMsgViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;
        public LinearLayout bubbleLayout;
        public ImageView imageUrlView;

        public TextMsgViewHolder(View itemView, int viewType) {
            super(itemView);
            // The three views are looked up once per holder rather than on every bind.
            contentView = itemView.findViewById(ViewIds.textView);
            bubbleLayout = itemView.findViewById(ViewIds.linearLayout);
            imageUrlView = itemView.findViewById(ViewIds.iv_image_url);
        }
    }

    /**
     * item点击回调
     */
    public interface ItemClickListener {

        /**
         * item点击回调
         */
        void onItemClick(String url);

    }
}
