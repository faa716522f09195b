/*
 * Rewrites an OSS endpoint to the internal or VPC endpoint of its region and leaves other
 * endpoints unchanged.
 */
package com.brivitra.domain.sal;

import java.util.HashMap;
import java.util.Map;

public class OSSEndpointUtil {
    /**
     * Some regions take a vpc100- prefix and others an -internal suffix, so each region needs its
     * own entry.
     */
    static Map<String, String> REGION_TO_VPCENDPOINT = new HashMap<String, String>(){{
        put("oss-cn-hangzhou", "vpc100-oss-cn-hangzhou");
        put("oss-cn-shanghai", "vpc100-oss-cn-shanghai");
        put("oss-cn-qingdao", "vpc100-oss-cn-qingdao");
        put("oss-cn-beijing", "vpc100-oss-cn-beijing");
        put("oss-cn-shenzhen", "vpc100-oss-cn-shenzhen");
        put("oss-us-west-1", "vpc100-oss-us-west-1");
        put("oss-us-east-1", "oss-us-east-1-internal");
        put("oss-ap-southeast-1", "vpc100-oss-ap-southeast-1");
        put("oss-ap-southeast-2", "vpc100-oss-ap-southeast-2");
        put("oss-ap-northeast-1", "oss-ap-northeast-1-internal");
        put("oss-eu-central-1", "oss-eu-central-1-internal");
        put("oss-me-east-1", "oss-me-east-1-internal");
    }};

    public static String regionReplaceToVPCEndpoint(String endpoint){
        for(Map.Entry<String, String> entry : REGION_TO_VPCENDPOINT.entrySet()){
            String normalRegion = entry.getKey();
            String vpcEndpoint = entry.getValue();
            // The second check skips endpoints that are already converted, because
            // vpc100-oss-cn-hangzhou still contains oss-cn-hangzhou. An endpoint containing only
            // oss-cn-hangzhou has that part replaced by vpc100-oss-cn-hangzhou.
            if(endpoint.contains(normalRegion) && !endpoint.contains(vpcEndpoint)){
                return endpoint.replace(normalRegion, vpcEndpoint);
            }
        }
        // Endpoints that name no listed region come back as given.
        return endpoint;
    }
}
