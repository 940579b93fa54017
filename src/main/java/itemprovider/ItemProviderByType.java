/*
 * Binds one list row per instance, chosen by the type given to the constructor. getItemViewType
 * reports that type to the multi-type adapter, getLayoutId maps it to a layout, and
 * onCreateViewHolder inflates that layout through data binding. convert then casts the item to the
 * matching bean and fills the views. The items handed in must match the type, since each branch
 * casts without checking.
 */
package itemprovider;

import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.pmu.bean.FilterItem;

import flc.ast.R;
import flc.ast.bean.MusicBean;
import flc.ast.bean.TransitionBean;
import flc.ast.bean.WorksBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.TimeUtil;

/**
 * The row of one list, picked by type: 0 filter, 1 music, 2 works, 3 select audio, 4 select
 * picture, 5 select video, 6 transition. Rows are inflated through data binding.
 */
public class ItemProviderByType extends BaseItemProvider {
    /**
     * Fixed per instance. It selects both the layout and the convert branch, and the two switches
     * map every value the same way.
     */
    public final int type;

    public ItemProviderByType(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        // The adapter sends items whose view type equals this value to this provider.
        return type;
    }

    @Override
    public int getLayoutId() {
        switch (type) {
            case 0:
                return R.layout.item_pic_filter;
            case 1:
                return R.layout.item_music;
            case 2:
                return R.layout.item_music_album;
            case 3:
                return R.layout.item_select_audio;
            case 4:
                return R.layout.item_select_pic;
            case 5:
                return R.layout.item_select_video;
            // Types 6 and above, and any negative type, fall through to the transition row,
            // matching convert's default.
            default:
                return R.layout.item_transition;
        }
    }

    /**
     * BRVAH's BaseDataBindingHolder then finds the binding made here.
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the layout from getLayoutId rather than from viewType. attachToRoot is false
        // because the RecyclerView attaches rows itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        return new BaseDataBindingHolder(binding.getRoot());
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        switch (type) {
            case 0: {
                FilterItem filter = (FilterItem) item;
                holder.setImageResource(R.id.ivData, filter.getIcon());
                holder.setText(R.id.tvFloatName, filter.getName());
                holder.getView(R.id.ivData).setSelected(filter.isSelected());
                break;
            }
            case 1: {
                MusicBean music = (MusicBean) item;
                holder.setImageResource(R.id.ivIcon, music.getMusicIcon());
                holder.setText(R.id.tvMusicName, music.getMusicName());
                holder.setVisible(R.id.ivSelectStatus, music.isSelected());
                break;
            }
            case 2: {
                WorksBean works = (WorksBean) item;
                // Decodes a video thumbnail on every bind; createVideoThumbnail returns null when
                // no frame can be read.
                holder.setImageBitmap(R.id.ivItemWorkCover,
                        ThumbnailUtils.createVideoThumbnail(works.getPath(), MediaStore.Images.Thumbnails.MINI_KIND));
                holder.setText(R.id.tvAlbumTitle, works.getName());
                holder.setText(R.id.tvAlbumNum, com.blankj.utilcode.util.i_2.l(works.getPath()));
                // getTime is used as milliseconds directly, unlike the recording rows in
                // BoundItemProvider, which scale seconds by 1000.
                holder.setText(R.id.tvAlbumTime, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(works.getTime())));
                break;
            }
            case 3: {
                AudioBean audio = (AudioBean) item;
                // Numbers rows from 1 by layout position, so position 0 shows "1". The number
                // follows the row's position, not the item.
                holder.setText(R.id.tvSelectNum, String.valueOf(holder.getLayoutPosition() + 1));
                holder.setText(R.id.tvSelectTitle, audio.getName());
                holder.setText(R.id.tvSelectTime, TimeUtil.getMmss(audio.getDuration()));
                break;
            }
            case 4: {
                SelectMediaEntity pic = (SelectMediaEntity) item;
                // Decodes the whole file at full size on every bind; decodeFile returns null for a
                // path it cannot read.
                holder.setImageBitmap(R.id.ivSelectPic, BitmapFactory.decodeFile(pic.getPath()));
                holder.setVisible(R.id.ivSelectPicCheck, pic.isChecked());
                break;
            }
            case 5: {
                SelectMediaEntity video = (SelectMediaEntity) item;
                holder.setImageBitmap(R.id.ivVideoPic,
                        ThumbnailUtils.createVideoThumbnail(video.getPath(), MediaStore.Images.Thumbnails.MINI_KIND));
                holder.setVisible(R.id.iv, video.isChecked());
                holder.setText(R.id.tvVideoTime, TimeUtil.getMmss(video.getDuration()));
                break;
            }
            default: {
                TransitionBean transition = (TransitionBean) item;
                holder.setImageResource(R.id.ivContent, transition.getTransitionIcon());
                holder.setText(R.id.tvName, transition.getName());
                // Shows selection through the icon's selected state rather than through
                // visibility, as the filter rows also do.
                holder.getView(R.id.ivContent).setSelected(transition.isSelected());
                break;
            }
        }
    }
}
