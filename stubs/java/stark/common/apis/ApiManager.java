// Stand-in for the maker's cloud API entry point: hands out the vision API stand-in.
package stark.common.apis;

import stark.common.apis.visionai.VisionAiApi;

public class ApiManager {
    private static final VisionAiApi VISION_AI_API = new VisionAiApi();

    public static VisionAiApi visionAiApi() {
        return VISION_AI_API;
    }
}
