/*
 * Paging request in which currPage, pageSize and venue_id are strings set by the caller; nothing
 * here bounds the page number or size, so zero or negative values pass unchanged.
 */
package com.renritro.tsdydemeiwork.api.api_venue.bean.request;

/**
 * One page of a venue's shows.
 */
public class VenueReqBean {

    private String currPage;
    private String pageSize;
    private String venue_id;

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setVenue_id(String venue_id) {
        this.venue_id = venue_id;
    }
}
