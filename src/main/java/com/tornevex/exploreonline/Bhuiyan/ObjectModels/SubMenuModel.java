/*
 * Holds one sub-category record as four string fields that Gson maps to JSON keys through
 * @SerializedName. It links to a parent category by an id string, and Java serialization lets it
 * be passed whole between components.
 */
package com.tornevex.exploreonline.Bhuiyan.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so Java computes one from the class shape, and
 * adding or changing fields breaks reading objects written by the old shape.
 */
public class SubMenuModel implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("sub_category")
    @Expose
    private String subCategory;
    /**
     * Holds the parent category's id as a string, mapped from the JSON key "category_id".
     */
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("deletion_status")
    @Expose
    private String deletionStatus;


    /**
     * No args constructor for use in serialization
     *
     */
    public SubMenuModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getDeletionStatus() {
        return deletionStatus;
    }

    public void setDeletionStatus(String deletionStatus) {
        this.deletionStatus = deletionStatus;
    }

    /**
     * Parameter order is id, subCategory, categoryId, deletionStatus; all are Strings, so a swap
     * compiles silently.
     */
    public SubMenuModel(String id, String subCategory, String categoryId, String deletionStatus) {
        this.id = id;
        this.subCategory = subCategory;
        this.categoryId = categoryId;
        this.deletionStatus = deletionStatus;
    }

    @Override
    public String toString() {
        return "SubMenuModel{" +
                "id='" + id + '\'' +
                ", subCategory='" + subCategory + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", deletionStatus='" + deletionStatus + '\'' +
                '}';
    }
}
