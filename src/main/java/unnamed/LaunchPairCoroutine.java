/*
 * Coroutine body that starts two child tasks through CoroutineBuilders.asyncCoroutineDefault, in
 * the scope handed to create. The first is a ChatSendTask built from the repository, send flow and
 * prompt, and the second is a ChatAgentTask built from the repository and agent. The second call's
 * return value becomes the coroutine's result, and the first call's is dropped.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchPairCoroutine extends SuspendLambdaFrame implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope passed to create, read back in invokeSuspend.
     */
    public Object L$0;
    public final ChatRepository $chatRepository;
    public final SendFlow $sendFlow;
    public final PromptConfig $normalPrompt;
    public final Agent $agent;

    public LaunchPairCoroutine(ChatRepository chatRepository, SendFlow sendFlow, PromptConfig normalPrompt, Agent agent, Continuation completion) {
        super(2, completion);
        this.$chatRepository = chatRepository;
        this.$sendFlow = sendFlow;
        this.$normalPrompt = normalPrompt;
        this.$agent = agent;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        LaunchPairCoroutine launchPairCoroutine = new LaunchPairCoroutine(this.$chatRepository, this.$sendFlow, this.$normalPrompt, this.$agent, completion);
        launchPairCoroutine.L$0 = value;
        return launchPairCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        return ((LaunchPairCoroutine) create((Continuation) completion, taskScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        // invokeSuspend has no suspension point of its own, so the send task is always started
        // before the agent task.
        CoroutineBuilders.asyncCoroutineDefault(scope, null, new ChatSendTask(this.$chatRepository, this.$sendFlow, this.$normalPrompt, null, 2), 3);
        return CoroutineBuilders.asyncCoroutineDefault(scope, null, new ChatAgentTask(this.$chatRepository, this.$agent, null, 5), 3);
    }
}
