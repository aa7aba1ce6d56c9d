package briralia;

/**
 * Getter names do not match their return types, for example getDependency1 returns
 * Dependency0Type; callers must go by type, not by number.
 */
public interface DependencyProvider {
    BottomSheetTokens getDependency0();

    Dependency0Type getDependency1();

    Dependency1Type getDependency10();

    CheckboxTokens getDependency11();

    GoToTopColors getDependency12();

    Dependency13Type getDependency13();

    Dependency10Type getDependency2();

    Dependency9Type getDependency3();

    PopupTokens getDependency4();

    SeslSliderTokens getDependency5();

    CheckboxTokens2 getDependency6();

    AppBarTokens getDependency7();

    ButtonTokens getDependency8();

    SpinnerTokens getDependency9();

    RadioButtonTokens getDependency14();
}
