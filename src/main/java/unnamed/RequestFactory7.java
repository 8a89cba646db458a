package unnamed;

public interface RequestFactory7 {
	Request3 create(UserId userId, Request3.RequestOptions options);
}
