/*
 * One directory entry, built either by Gson from JSON keys such as contact_no and google_loc, or
 * by the eight-argument constructor. A key missing from the JSON leaves its field null, and leaves
 * id at 0.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the Sikh directory.
 */
public class SikhDirectory {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Kept as a String, so leading zeros, spaces and plus signs in the number are preserved as
     * sent.
     */
    @SerializedName("contact_no")
    @Expose
    private String contactNo;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("website")
    @Expose
    private String website;
    @SerializedName("fax")
    @Expose
    private String fax;
    @SerializedName("google_loc")
    @Expose
    private String googleLoc;

    /**
     * Assigns each argument to the field of the same name, in the order the fields are declared.
     */
    public SikhDirectory(int id, String name, String address, String contactNo, String email, String website, String fax, String googleLoc) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.contactNo = contactNo;
        this.email = email;
        this.website = website;
        this.fax = fax;
        this.googleLoc = googleLoc;
    }

    public String getAddress() {
        return address;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {
        return fax;
    }

    public String getName() {
        return name;
    }

    public String getWebsite() {
        return website;
    }
}
