/*
 * Mutable bean for one channel holding order, name, description, url, category and logo, read and
 * written through getters and setters.
 */
package com.priletec.sikhi.model;

public class Channel {

    /**
     * The fields have no annotations and package access, so Gson matches JSON keys to these exact
     * field names, and classes in this package can also read them directly; order is a primitive,
     * so it is 0 when unset.
     */
    int order;
    String name;
    String description;
    String url;
    String category;
    String logo;

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public String getUrl() {
        return url;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
