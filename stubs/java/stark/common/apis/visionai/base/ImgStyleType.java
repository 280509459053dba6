// Stand-in for the vision API's picture style names (the styles the app asks for).
package stark.common.apis.visionai.base;

public enum ImgStyleType {
    jzcartoon,
    watercolor_cartoon
}
