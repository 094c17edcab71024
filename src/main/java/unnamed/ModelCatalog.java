package unnamed;

import java.util.Collections;
import java.util.List;

/** The models the header can name; an id missing here is shown as is. */
public final class ModelCatalog {
    public static final List<ModelEntry> models = Collections.singletonList(new ModelEntry("zai-org/GLM-5.3", "GLM 5.3"));
}
