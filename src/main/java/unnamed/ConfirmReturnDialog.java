package unnamed;

public class ConfirmReturnDialog extends Dialog {
}
