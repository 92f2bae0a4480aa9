package settings

/**
 * A setting shown as a preference: onChange takes the new value the user entered or picked.
 */
class SettingValue(val onChange: (String) -> Unit)
