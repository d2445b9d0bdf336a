/*
 * Wires a PicAdapter into a horizontal RecyclerView over a private copy of the given paths.
 * initPictureSelector must run before setCardManager, which does nothing while no adapter exists;
 * getSelectedImages returns a new empty list until then.
 */
package com.mivaro.mobile.share.manager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.SuningBaseActivity;
import com.mivaro.mobile.share.adapter.PicAdapter;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectorManager {
    private SuningBaseActivity activity;
    private RecyclerView recyclerView;
    private PicAdapter adapter;
    private List<String> images;

    public PictureSelectorManager(SuningBaseActivity activity, RecyclerView recyclerView, List<String> images){
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.images = new ArrayList<>();
        // Copying means later changes to the caller's list do not reach the adapter; a null list
        // throws here.
        for (String path : images){
            this.images.add(path);
        }
    }

    public List<String> getSelectedImages(){
        return null != adapter ? adapter.getSelected(): new ArrayList<String>();
    }


    public void initPictureSelector(){
        adapter = new PicAdapter(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // Data is set before the adapter is attached, so the first image is already preselected
        // when the list first draws.
        adapter.setmData(images);
        recyclerView.setAdapter(adapter);
    }

    public void setCardManager(ICardManager cardManager){
        if (null != adapter){
            adapter.setCardManager(cardManager);
        }
    }
}
