package unnamed;

public interface StateSource5 {
    Observable2<Option<EmailAddress>> observe();
}
