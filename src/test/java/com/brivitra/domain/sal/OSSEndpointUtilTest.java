/*
 * Checks how a public regional OSS endpoint is rewritten for in-network access.
 */
package com.brivitra.domain.sal;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class OSSEndpointUtilTest {

    @Test
    void regionEndpointBecomesVpcOrInternalOnce() {
        // A cn-hangzhou host gains the vpc100- prefix.
        assertEquals("vpc100-oss-cn-hangzhou.aliyuncs.com",
                OSSEndpointUtil.regionReplaceToVPCEndpoint("oss-cn-hangzhou.aliyuncs.com"));
        // us-east-1 gets an -internal suffix after the region instead.
        assertEquals("oss-us-east-1-internal.aliyuncs.com",
                OSSEndpointUtil.regionReplaceToVPCEndpoint("oss-us-east-1.aliyuncs.com"));
        // An already rewritten host comes back unchanged, so the call can safely repeat.
        assertEquals("vpc100-oss-cn-hangzhou.aliyuncs.com",
                OSSEndpointUtil.regionReplaceToVPCEndpoint("vpc100-oss-cn-hangzhou.aliyuncs.com"));
        // An unrecognised region passes through as given.
        assertEquals("oss-cn-unknown.aliyuncs.com",
                OSSEndpointUtil.regionReplaceToVPCEndpoint("oss-cn-unknown.aliyuncs.com"));
    }
}
