/*
 * Supplies a RecyclerView with a fixed list of six module tiles, each a name and an icon resource,
 * built once in the constructor. Binding looks up the two views in each inflated item and fills
 * them from the bean at that position. The name's text color comes from the isVip flag passed in
 * at construction.
 */
package com.example.memberVip.ui.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.memberVip.R;

import java.util.ArrayList;
import java.util.List;

public class VipModuleAdapter extends RecyclerView.Adapter<VipModuleAdapter.VH> {
    /**
     * Set only in the constructor, so one adapter uses the same text color for every tile it
     * binds.
     */
    private boolean isVip;
    private List<VipModuleBean>list;
    public VipModuleAdapter(boolean isVip)
    {
        this.isVip=isVip;
         // The order of these adds is the display order, and getItemCount returns this list's
         // size, so each entry added here shows as one more tile.
         list = new ArrayList<>();
        list.add(new VipModuleBean("AI一对一", R.mipmap.vip_icon_ai_one_by_one));
        list.add(new VipModuleBean("AI认知",R.mipmap.vip_icon_ai_know));
        list.add(new VipModuleBean("生词训练",R.mipmap.vip_icon_word_train));
        list.add(new VipModuleBean("过关训练",R.mipmap.vip_icon_pass_train));
        list.add(new VipModuleBean("口语训练", R.mipmap.vip_icon_speech));
        list.add(new VipModuleBean("错题本", R.mipmap.vip_icon_wrong_book));
    }
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_list_item_module,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
         // Views are looked up on every bind because VH keeps no references of its own.
         TextView tv_module_name=holder.itemView.findViewById(R.id.tv_module_name);
        tv_module_name.setText(list.get(position).getModuleName());

        ImageView imOcrImage = holder.itemView.findViewById(R.id.iv_module);
        imOcrImage.setImageResource(list.get(position).getIconResID());
         // Opaque ARGB values: the first when isVip is true, the second otherwise.
         tv_module_name.setTextColor(
                 isVip?0xFF592B08:0xFFF0DCB9
         );
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public static class VH extends RecyclerView.ViewHolder
    {
        public VH(View v)
        {
            super(v);
        }
    }
}
