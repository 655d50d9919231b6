/*
 * Binds a mixed news feed whose rows use one of three layouts chosen by item type, filling titles,
 * tags, covers and counts and passing taps out to the host. Type 4 rows build a fresh player setup
 * on every bind and start playback at once. Each prepared player is recorded in videoPlayer and
 * sets videoStarted, and pauseVideo and releaseVideo need both before they act. Sound-button taps
 * and full-screen changes flip the library-wide mute flag rather than a per-row one. Taps inside a
 * type 2 image grid reach the host through the OnItemSelectedListener given to setListener.
 */
package com.talderex.realty.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talderex.realty.R;
import com.talderex.realty.entity.NewComprehensiveEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import constants.IntentKeys;

import java.util.List;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Multi-type news feed. Types 1, 3 and 5 are plain news, 2 has an image grid, 4 plays video
 * inline, and 6 and 7 show a video cover only. Mute state is shared through the GSYVideoManager
 * instance.
 */
public class NewComprehensiveAdapter extends BaseMultiItemQuickAdapter<NewComprehensiveEntity.DataBean.ListBean, BaseViewHolder> {
    /**
     * A single flag for the whole adapter rather than one per row, so the latest sound-button tap
     * in any video row decides its value; it starts true.
     */
    boolean soundOn = true;

    public NewComprehensiveAdapter(List<NewComprehensiveEntity.DataBean.ListBean> data) {
        // Each item reports its type number, and the base adapter uses that number as the view
        // type and maps it to the layout registered here. Types 1, 3 and 5 share item_news, and
        // types 4, 6 and 7 share item_video_comprehensive, so convert decides which views each
        // type shows.
        super(data);
        addItemType(5, R.layout.item_news);
        addItemType(2, R.layout.item_news_image);
        addItemType(3, R.layout.item_news);
        addItemType(4, R.layout.item_video_comprehensive);
        addItemType(1, R.layout.item_news);
        addItemType(6, R.layout.item_video_comprehensive);
        addItemType(7, R.layout.item_video_comprehensive);
    }

    /**
     * Set true by the onPrepared callback of a type 4 row; pauseVideo and releaseVideo do nothing
     * until then.
     */
    protected boolean videoStarted;

    /**
     * Holds only the grid adapter built by the most recent type 2 bind; each row's grid keeps its
     * own adapter through its RecyclerView.
     */
    private NewsComprehensiveImageAdapter imageAdapter;

    @Override
    protected void convert(BaseViewHolder helper, NewComprehensiveEntity.DataBean.ListBean item) {
        TextView biaoqian = helper.getView(R.id.news_text_biaoqian);
        switch (helper.getItemViewType()) {
            case 1:
            case 3:
            case 5:
                // An empty description is replaced with the no-intro placeholder; the description
                // must be non-null because length() is called on it.
                helper.setText(R.id.title, item.getTitle()).
                        setText(R.id.item_news_one_intro, item.getDescription().length() > 0 ? item.getDescription() : "暂无简介").
                        setText(R.id.time, item.getStart_time()).
                        setText(R.id.read, item.getPv());

                // The tag view is shown only for a non-null, non-empty mark and is hidden
                // otherwise, so a recycled row never keeps an earlier item's tag.
                if (item.getMark() == null || item.getMark().length() <= 0) {
                    biaoqian.setVisibility(View.GONE);
                } else {
                    biaoqian.setVisibility(View.VISIBLE);
                    helper.setText(R.id.news_text_biaoqian, item.getMark());
                }
                GlideImageView view_image = helper.getView(R.id.image);
                Glide.with(mContext).load(item.getCover()).into(view_image);

                // Registers the cover as a child click target; taps go to the item-child-click
                // listener the host set on this adapter, not to the listener field.
                helper.addOnClickListener(R.id.image);
                break;
            case 2:
                // Unlike types 1, 3 and 5, this type shows the description as it is, with no
                // placeholder when it is empty.
                helper.setText(R.id.title, item.getTitle()).
                        setText(R.id.item_news_one_intro, item.getDescription()).
                        setText(R.id.time, item.getStart_time()).
                        setText(R.id.read, item.getPv());

                if (item.getMark() == null || item.getMark().length() <= 0) {
                    biaoqian.setVisibility(View.GONE);
                } else {
                    biaoqian.setVisibility(View.VISIBLE);
                    helper.setText(R.id.news_text_biaoqian, item.getMark());
                }
                RecyclerView recyclerView = helper.getView(R.id.item_news_one_rec);
                // A three-column grid with nested scrolling turned off, so it does not scroll on
                // its own inside the outer list; a new layout manager and image adapter are
                // created on every bind.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.setNestedScrollingEnabled(false);
                imageAdapter = new NewsComprehensiveImageAdapter(R.layout.item_news_image_son, item.getImages());
                recyclerView.setAdapter(imageAdapter);

                // Taps on an image in the inner grid are forwarded with this outer row's holder
                // and item, so the host learns which row was tapped rather than which image.
                imageAdapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(helper, item, adapter, view, position));
                break;
            case 4:
                final ImageView soundButton = helper.getView(R.id.video_item_player_sound);
                soundButton.setVisibility(View.VISIBLE);
                final StandardGSYVideoPlayer player = helper.getView(R.id.item_comprehensive_one_player);
                player.setVisibility(View.VISIBLE);
                player.getTitleTextView().setVisibility(View.GONE);
                player.getBackButton().setVisibility(View.GONE);
                player.setNeedShowWifiTip(true);
                // The row's layout position is used as the play position here and again in the
                // option builder below, where its string form also serves as the play tag, tying
                // this player to its row.
                player.setPlayPosition(helper.getLayoutPosition());
                player.setNeedLockFull(true);
                //增加封面
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(mContext).asBitmap().load(item.getCover()).into(imageView);

                GSYVideoOptionBuilder videoOptionBuilder = new GSYVideoOptionBuilder();
                videoOptionBuilder.setPlayTag(helper.getLayoutPosition() + "")
                        .setPlayPosition(helper.getLayoutPosition())
                        .setIsTouchWiget(false)
                        .setThumbImageView(imageView)
                        .setUrl(item.getVideo())
                        .setCacheWithPlay(true)
                        .setRotateViewAuto(true)
                        .setLockLand(true)
                        .setShowFullAnimation(true)
                        .setNeedLockFull(true)
                        .setVideoAllCallBack(new GSYSampleCallBack() {
                            // When a player becomes ready, it is muted unless it is already full
                            // screen, and the sound icon is set to match the shared mute flag. The
                            // player passed as the second callback argument is then kept for
                            // pauseVideo and releaseVideo.
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                if (!player.isIfCurrentIsFullscreen()) {
                                    GSYVideoManager.instance().setNeedMute(true);
                                }
                                soundButton
                                        .setBackgroundResource(GSYVideoManager.
                                                instance().isNeedMute() ? R.mipmap.ic_sb_jingyin :
                                                R.mipmap.ic_sb_tongzhi);
                                // The row that prepares last overwrites this, so the adapter
                                // tracks only one player at a time.
                                videoPlayer = (StandardGSYVideoPlayer) objects[1];
                                videoStarted = true;
                            }

                            @Override
                            public void onEnterFullscreen(String url, Object... objects) {
                                super.onEnterFullscreen(url, objects);
                                // Full screen plays with sound, and leaving full screen mutes
                                // again, which matches the in-list default set in onPrepared.
                                GSYVideoManager.instance().setNeedMute(false);
                            }

                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);
                                GSYVideoManager.instance().setNeedMute(true);
                            }
                        })
                        .build(player);

                player.startPlayLogic();
                player.getFullscreenButton().setVisibility(View.GONE);//全屏按钮隐藏
                // A click on the full-screen button pauses the video and opens the article detail
                // screen instead of going full screen.
                player.getFullscreenButton().setOnClickListener(view -> openDetail(player, item, view));

                soundButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When the video is muted, a tap unmutes and clears soundOn; otherwise a tap
                        // mutes and sets it. The icon changes to match.
                        if (GSYVideoManager.instance().isNeedMute()) {
                            soundOn = false;
                            GSYVideoManager.instance().setNeedMute(false);
                            soundButton.setBackgroundResource(R.mipmap.ic_sb_tongzhi);
                        } else {
                            soundOn = true;
                            soundButton.setBackgroundResource(R.mipmap.ic_sb_jingyin);
                            GSYVideoManager.instance().setNeedMute(true);
                        }
                    }
                });
                // Type 4 shows the title, time and read count only. The intro view is hidden
                // below, and the mark fills both the tag view and the new_item_new label, each
                // hidden when the mark is empty.
                helper.setText(R.id.title, item.getTitle()).
                        setText(R.id.time, item.getStart_time()).
                        setText(R.id.read, item.getPv());
                TextView biaoqian_video = helper.getView(R.id.news_text_biaoqian);
                if (item.getMark() == null || item.getMark().length() <= 0) {
                    biaoqian_video.setVisibility(View.GONE);
                } else {
                    biaoqian_video.setVisibility(View.VISIBLE);
                    helper.setText(R.id.news_text_biaoqian, item.getMark());
                }
                TextView jing = helper.getView(R.id.item_news_one_intro);
                jing.setVisibility(View.GONE);

                TextView biaoqian_shi = helper.getView(R.id.new_item_new);
                if (item.getMark() == null || item.getMark().length() <= 0) {
                    biaoqian_shi.setVisibility(View.GONE);
                } else {
                    biaoqian_shi.setVisibility(View.VISIBLE);
                    biaoqian_shi.setText(item.getMark());
                }

                TextView vido_time = helper.getView(R.id.item_comprehensive_one_text_card);

                break;
            case 6: {
                // Type 6 hides the player and shows only the cover and a delete icon, both
                // registered as child click targets for the host.
                helper.setVisible(R.id.item_comprehensive_one_player, false);
                helper.setVisible(R.id.video_del_img, true);
                GlideImageView imgView = helper.getView(R.id.image);
                imgView.setVisibility(View.VISIBLE);
                TextView newShow = helper.getView(R.id.new_item_new);
                TextView shi = helper.getView(R.id.item_comprehensive_one_text_card);
                helper.addOnClickListener(R.id.image);
                helper.addOnClickListener(R.id.video_del_img);
                helper.setText(R.id.title, item.getTitle())
                        .setText(R.id.item_news_one_intro, item.getDescription())
                        .setText(R.id.time, item.getStart_time())
                        .setText(R.id.read, item.getPv());
                Glide.with(mContext).load(item.getCover()).into(imgView);
                if (item.getMark() == null || item.getMark().length() <= 0) {
                    biaoqian.setVisibility(View.GONE);
                } else {
                    biaoqian.setVisibility(View.VISIBLE);
                    helper.setText(R.id.news_text_biaoqian, item.getMark());
                }
                if (item.isIs_new()) {
                    newShow.setVisibility(View.VISIBLE);
                } else {
                    newShow.setVisibility(View.GONE);
                }
                // The duration label is shown only for a non-null, non-empty video_len, so rows
                // without a length leave no blank label.
                if (item.getVideo_len() == null || item.getVideo_len().length() <= 0) {
                    shi.setVisibility(View.GONE);
                } else {
                    shi.setVisibility(View.VISIBLE);
                    shi.setText(item.getVideo_len());
                }
                break;
            }
            case 7: {
                // Type 7 matches type 6 except that the intro is hidden and the new badge stays
                // hidden whatever is_new says.
                helper.setVisible(R.id.item_comprehensive_one_player, false);
                helper.setVisible(R.id.video_del_img, true);
                GlideImageView imgView = helper.getView(R.id.image);
                imgView.setVisibility(View.VISIBLE);
                TextView newShow = helper.getView(R.id.new_item_new);
                TextView shi = helper.getView(R.id.item_comprehensive_one_text_card);
                TextView intro = helper.getView(R.id.item_news_one_intro);
                intro.setVisibility(View.GONE);
                helper.addOnClickListener(R.id.image);
                helper.addOnClickListener(R.id.video_del_img);
                helper.setText(R.id.title, item.getTitle())
                        .setText(R.id.time, item.getStart_time())
                        .setText(R.id.read, item.getPv());
                Glide.with(mContext).load(item.getCover()).into(imgView);
                if (item.getMark() == null || item.getMark().length() <= 0) {
                    biaoqian.setVisibility(View.GONE);
                } else {
                    biaoqian.setVisibility(View.VISIBLE);
                    helper.setText(R.id.news_text_biaoqian, item.getMark());
                }
                newShow.setVisibility(View.GONE);
                if (item.getVideo_len() == null || item.getVideo_len().length() <= 0) {
                    shi.setVisibility(View.GONE);
                } else {
                    shi.setVisibility(View.VISIBLE);
                    shi.setText(item.getVideo_len());
                }
                break;
            }
        }
    }

    /**
     * Pauses the row's player before starting the article detail screen, which receives the item's
     * id under IntentKeys.ARTICLE_ID in the extras bundle.
     */
    private void openDetail(StandardGSYVideoPlayer player, NewComprehensiveEntity.DataBean.ListBean item, View view) {
        player.onVideoPause();
        Intent intent = new Intent(mContext, ArticleDetailsV2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.ARTICLE_ID, item.getId());
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Passes the outer row's current layout position and item to listener; setListener must have
     * been called first, because a null listener makes this call throw.
     */
    private void onChildClick(BaseViewHolder viewHolder, NewComprehensiveEntity.DataBean.ListBean listBean, BaseQuickAdapter adapter, View view, int position) {
        listener.onItemSelected(viewHolder.getLayoutPosition(), listBean);

    }

    /**
     * The last player reported by onPrepared; it is null until some type 4 row has prepared.
     */
    private StandardGSYVideoPlayer videoPlayer;

    /**
     * Acts only after a type 4 row has prepared, and only on the player getCurrentPlayer returns
     * for the last one tracked; other rows' players are not touched.
     */
    public void releaseVideo() {
        if (videoStarted && videoPlayer != null) {
            videoPlayer.getCurrentPlayer().release();
        }
    }

    public void pauseVideo() {
        if (videoStarted && videoPlayer != null) {
            videoPlayer.getCurrentPlayer().onVideoPause();
        }
    }

    /**
     * Callback for taps inside a type 2 row's image grid; it receives the outer row's layout
     * position and that row's item.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int position, NewComprehensiveEntity.DataBean.ListBean listBean);
    }

    public OnItemSelectedListener listener;

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
