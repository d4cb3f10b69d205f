/*
 * Retrofit interface for the construction REST calls; it posts a wrapped NeighborsPayload and
 * receives a NeighborsResponse.
 */
package com.application.aware.constructionapp.rest;

import com.application.aware.constructionapp.rest.neighbors.NeighborsPayload;
import com.application.aware.constructionapp.rest.neighbors.NeighborsResponse;
import com.application.aware.safetylink.rest.base.BaseRequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ConstructionRestService {

    /**
     * The leading slash makes Retrofit resolve this path against the host root of the base URL, so
     * any path in the platform URL is dropped.
     */
    @POST("/api/1.0")
    Call<NeighborsResponse> getNeighbors(@Body BaseRequestBody<NeighborsPayload> body);

}
