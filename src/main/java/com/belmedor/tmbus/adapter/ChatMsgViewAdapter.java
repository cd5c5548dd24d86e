/*
 * Renders a support chat in which each ChatMsgEntity becomes either a left row from the service or
 * a right row holding the user's own text. Left rows switch on the entity type: a grid of
 * questions (0), a list of phone numbers (1), plain text (2) or a list of answers (3). Each left
 * row builds its own nested adapter over the entity's list. Taps on questions, answers and phones
 * go to the ItemClick set through setItemClick, which the host must set before rows can be tapped.
 * The row layout is inflated again on every call, because the left and right rows use different
 * layouts and holder classes.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.widget.CircularImage;
import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.model.ChatMsgEntity;
import com.belmedor.tmbus.model.PhoneModel;
import com.belmedor.tmbus.model.QuestionModel;

import java.util.ArrayList;
import java.util.List;

public class ChatMsgViewAdapter extends AdapterBase<ChatMsgEntity> {

    /**
     * User for nickname and avatar on right rows, read once from the app cache at construction;
     * null means no logged-in user.
     */
    UserModel userModel = AppCacheUtil.getUserModel();
    private Context mcontext;
    ItemClick itemClick;
    /**
     * Adapter-wide flag: once true, every question row shows its full list instead of seven items
     * plus a "more" cell. Nothing in this class sets it back to false.
     */
    boolean ifShowAll=false;

    public ChatMsgViewAdapter(Context context) {
        super(context);
        mcontext=context;
    }
    /**
     * Field initialisers run after the AdapterBase constructor returns, so getContext() is called
     * only once super(context) has run.
     */
    public CacheUtils mCache = CacheUtils.get(getContext());

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ChatMsgEntity chatMsgEntity = getItem(position);
        if(chatMsgEntity!=null){
            if(chatMsgEntity.isComMeg()){
                //表示左边
                convertView = getLayoutInflater().inflate(R.layout.chatting_item_msg_text_left,parent,false);
                ViewHolderLeft viewHolder = new ViewHolderLeft(convertView);
                convertView.setTag(viewHolder);


                switch (chatMsgEntity.getType()){
                    case 0: //问题
                        final ChatMsgQuestionListAdapter questionAdapter = new ChatMsgQuestionListAdapter(getContext());
                        viewHolder.questionGridview.setAdapter(questionAdapter);
                        // Fewer than 9 questions are shown in full. From 9 up, unless ifShowAll is
                        // set, only the first 7 are kept and an eighth placeholder titled "更多问题>"
                        // (more questions) is added. For example, 12 questions show as 7 questions
                        // plus the placeholder, 8 cells in all.
                        if(chatMsgEntity.getQuestionList().size() < 9){
                            questionAdapter.setList(chatMsgEntity.getQuestionList());
                        }else if(ifShowAll){
                            questionAdapter.setList(chatMsgEntity.getQuestionList());
                        }else {
                            List<QuestionModel> mlist=new ArrayList<>();
                            mlist.clear();
                            for (int i=0;i<chatMsgEntity.getQuestionList().size();i++){
                                if(i<7){
                                    mlist.add(chatMsgEntity.getQuestionList().get(i));
                                }
                            }
                            // The placeholder gets a title but no id; that empty id is how the
                            // click handler tells it apart from a real question.
                            QuestionModel questionModel=new QuestionModel();
                            questionModel.setTitle("更多问题>");
                            mlist.add(questionModel);
                            questionAdapter.setList(mlist);
                        }

                        viewHolder.questionLayout.setVisibility(View.VISIBLE);
                        viewHolder.phoneLayout.setVisibility(View.GONE);
                        viewHolder.tvChatcontent.setVisibility(View.GONE);

                        viewHolder.questionGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                QuestionModel questionModel=questionAdapter.getItem(position);
                                // Index 7 is where the placeholder sits in a shortened list. A
                                // model with no title or no id there is treated as the "more"
                                // cell: it sets ifShowAll and redraws, so the row rebuilds with
                                // the full list. When the full list is showing, index 7 is a real
                                // question with an id and is sent to the host like any other.
                                if(position==7){
                                    if(StringUtils.isEmpty(questionModel.getTitle())||StringUtils.isEmpty(questionModel.getId())){
                                        ifShowAll=true;
                                        notifyDataSetChanged();
                                    }else {
                                        itemClick.questionOnClisk(questionModel);
                                    }
                                }else {
                                    itemClick.questionOnClisk(questionModel);
                                }


                            }
                        });
                        break;
                    case 1: //电话
                        // With no phone numbers, all three sections are hidden, leaving only the
                        // row's outer layout.
                        if(chatMsgEntity.getPhoneList()==null||chatMsgEntity.getPhoneList().size()==0){
                            viewHolder.questionLayout.setVisibility(View.GONE);
                            viewHolder.phoneLayout.setVisibility(View.GONE);
                            viewHolder.tvChatcontent.setVisibility(View.GONE);
                            break;
                        }

                        final ChatMsgPhoneListAdapter phoneListAdapter = new ChatMsgPhoneListAdapter(getContext());
                        viewHolder.phoneListview.setAdapter(phoneListAdapter);
                        phoneListAdapter.setList(chatMsgEntity.getPhoneList());
                        viewHolder.questionLayout.setVisibility(View.GONE);
                        viewHolder.phoneLayout.setVisibility(View.VISIBLE);
                        viewHolder.tvChatcontent.setVisibility(View.GONE);

                        viewHolder.phoneListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                PhoneModel phoneModel=  phoneListAdapter.getItem(position);
                                itemClick.phoneOnClisk(phoneModel);
                            }
                        });

                        break;
                    case 2://文字回复
                        viewHolder.tvChatcontent.setText(chatMsgEntity.getContent());

                        viewHolder.questionLayout.setVisibility(View.GONE);
                        viewHolder.phoneLayout.setVisibility(View.GONE);
                        viewHolder.tvChatcontent.setVisibility(View.VISIBLE);
                        break;
                    // Answers reuse the phone list view and phone layout, but they are fed the
                    // entity's question list through an answer adapter, and taps go to the host as
                    // questions, not phones.
                    case 3://答案
                        final ChatMsgAnswerListAdapter answerListAdapter = new ChatMsgAnswerListAdapter(getContext());
                        viewHolder.phoneListview.setAdapter(answerListAdapter);
                        answerListAdapter.setList(chatMsgEntity.getQuestionList());
                        viewHolder.questionLayout.setVisibility(View.GONE);
                        viewHolder.phoneLayout.setVisibility(View.VISIBLE);
                        viewHolder.tvChatcontent.setVisibility(View.GONE);

                        viewHolder.phoneListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                QuestionModel questionModel= answerListAdapter.getItem(position);
                                itemClick.questionOnClisk(questionModel);
                            }
                        });
                        break;
                }

            }else {
                //表示右边
                convertView = getLayoutInflater().inflate(R.layout.chatting_item_msg_text_right,parent,false);
                ViewHolderRight viewHolder = new ViewHolderRight(convertView);
                convertView.setTag(viewHolder);

                viewHolder.tvChatcontent.setText(chatMsgEntity.getContent());

                // Without a cached user the row shows "临时用户" (temporary user) and sets the logo as
                // the avatar's background instead of loading an image.
                if(userModel !=null){
                    viewHolder.tvUserNickName.setText(userModel.getNickname());
                    /*Glide设置用户头像*/
                    Glide.with(getContext())
                            .load(UrlApi.photo_base +userModel.getImgUrl())
                            .centerCrop()
                            .error(R.mipmap.person_center_touxiang_icon)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(viewHolder.ivUserhead);
                }else {
                    viewHolder.tvUserNickName.setText("临时用户");
                    viewHolder.ivUserhead.setBackground(mcontext.getResources().getDrawable(com.belmedor.areabusassistant.tongliao.R.mipmap.share_gjx_logo_big));
                }



            }
            return convertView;
        }


        return null;
    }

    /**
     * Must be called before any row can be tapped, because the click listeners call itemClick
     * directly.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Callback the host implements to act on a tapped question or answer (both arrive as
     * QuestionModel) or a tapped phone entry.
     */
    public interface ItemClick{
        void questionOnClisk(QuestionModel questionModel);
        void phoneOnClisk(PhoneModel phoneModel);
    }


    /**
     * Holds the three alternative content areas of a left row; getView shows at most one of them
     * per type.
     */
    class ViewHolderLeft {
        MyListView phoneListview;
        MyGridView questionGridview;
        LinearLayout phoneLayout;
        LinearLayout questionLayout;
        TextView tvChatcontent;

        ViewHolderLeft(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            questionGridview = view.findViewById(R.id.question_gridview);
            questionLayout = view.findViewById(R.id.question_layout);
            phoneListview = view.findViewById(R.id.phone_listview);
            phoneLayout = view.findViewById(R.id.phone_layout);
            tvChatcontent = view.findViewById(R.id.tv_chatcontent);
        }

    }

    static class ViewHolderRight {
        TextView tvUserNickName;
        TextView tvChatcontent;
        CircularImage ivUserhead;

        ViewHolderRight(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            tvUserNickName = view.findViewById(R.id.tv_user_nick_name);
            tvChatcontent = view.findViewById(R.id.tv_chatcontent);
            ivUserhead = view.findViewById(R.id.iv_userhead);
        }

    }




}
