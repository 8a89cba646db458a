package unnamed;

public final class TokensQueryProvider implements ClickStreamSource {

  public final Database2<ScheduleRepository> tokensQueries;

  public TokensQueryProvider(Database2<ScheduleRepository> tokensQueries) {
    Intrinsics.checkNotNullParameter(tokensQueries, "tokensQueries");
    this.tokensQueries = tokensQueries;
  }

  @Override
  public Flow<VoidResult> getClickStream() {
    return ObservableFlows.asFlow(Database2.DefaultImpls.defer$default(tokensQueries, null, TokensDeferCreator.INSTANCE, 1, null));
  }
}
