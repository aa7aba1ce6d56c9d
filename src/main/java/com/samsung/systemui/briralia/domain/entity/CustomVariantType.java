/*
 * Each constant pairs a set of screen orientations, device variants and attachment places, held in
 * three public arrays that callers read to see where that variant applies. Default spans every
 * listed value, while the other two constants narrow one or two of the sets.
 */
package com.samsung.systemui.briralia.domain.entity;

/**
 * 커스텀 변형이 적용되는 방향, 기기 변형, 부착 위치 조합
 */
public enum CustomVariantType {
    Default(new OrientationType[]{OrientationType.Portrait, OrientationType.Landscape},
            new VariantType[]{VariantType.Phone, VariantType.Tablet, VariantType.FolderMain, VariantType.FolderSub},
            new AttachedType[]{AttachedType.SystemUiLockScreen, AttachedType.MainPreview, AttachedType.EditPreview, AttachedType.ComponentSlidingPanel, AttachedType.AttributeSlidingPanel, AttachedType.GtsPreview}),

    /**
     * Same orientations and variants as Default, but limited to the component sliding panel alone.
     */
    ComponentSlidingPanel(new OrientationType[]{OrientationType.Portrait, OrientationType.Landscape},
            new VariantType[]{VariantType.Phone, VariantType.Tablet, VariantType.FolderMain, VariantType.FolderSub},
            new AttachedType[]{AttachedType.ComponentSlidingPanel}),

    /**
     * Landscape only, on FolderSub and Phone, across the same six attachment places as Default.
     */
    LandscapeFolderSubPhone(new OrientationType[]{OrientationType.Landscape},
            new VariantType[]{VariantType.FolderSub, VariantType.Phone},
            new AttachedType[]{AttachedType.SystemUiLockScreen, AttachedType.MainPreview, AttachedType.EditPreview, AttachedType.ComponentSlidingPanel, AttachedType.AttributeSlidingPanel, AttachedType.GtsPreview}),

    ;

    public final OrientationType[] orientations;
    public final VariantType[] variants;
    public final AttachedType[] attachedTypes;

    /**
     * Keeps the given arrays themselves, not copies, so each field holds the array built in that
     * constant's declaration.
     */
    CustomVariantType(OrientationType[] orientations, VariantType[] variants, AttachedType[] attachedTypes) {
        this.orientations = orientations;
        this.variants = variants;
        this.attachedTypes = attachedTypes;
    }
}
