package briralia;

/**
 * The token scheme: one token group per getter. CommonUtils.resolveColor reads the colour groups,
 * the drawable readers read the drawable groups.
 */
public interface DependencyProvider {
    BottomSheetTokens getContainerColors();

    PrimaryPalette getBasicColors();

    Dependency1Type getBackgroundDrawables();

    CheckboxTokens getDialogColors();

    GoToTopColors getArrowColors();

    DividerTokens getDividerColors();

    SwitchTokens getSwitchColors();

    TabLayoutTokens getTabColors();

    SeslPopupTokens getSurfaceColors();

    SeslSliderTokens getSliderColors();

    SeslCheckboxTokens getItemStateOutlineDrawables();

    AppBarTokens getAppBarColors();

    ButtonTokens getScrollbarColors();

    SpinnerTokens getItemColors();

    RadioButtonTokens getItemStateDrawables();
}
