/*
 * Instant-messaging account data: user id, display name and avatar image URL.
 */
package com.eltavel.sdk.entity.im;

import lombok.Data;

@Data
public class IMGenerateDto {
    private String userId;

    private String userName;

    private String faceUrl;
}
