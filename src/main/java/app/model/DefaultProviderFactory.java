/*
 * Zero-argument provider that serves many default values from one class. The id fixed at
 * construction chooses what invoke returns. Ids 0 to 2 call ArrayFactory.create with 4 or 2. Ids 3
 * and 15 always throw, 13 returns Unit, 14 and 19 return null, 20 returns false, and 16 and 17
 * describe two bundled drawables. Id 21 builds a power-of-ten table, and the remaining ids
 * delegate to ksoup and ktor factory methods.
 */
package app.model;

import com.fleeksoft.ksoup.internal.SoftPool;
import com.fleeksoft.ksoup.internal.StringUtil;
import com.fleeksoft.ksoup.nodes.Entities;
import com.fleeksoft.ksoup.nodes.TagSet;
import com.fleeksoft.ksoup.parser.CharacterReader;
import com.fleeksoft.ksoup.select.StructuralEvaluator;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.api.ClientPluginInstance;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;
import io.ktor.client.plugins.cache.HttpCacheEntryKt;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntProgression;

public final class DefaultProviderFactory implements Function0 {
    public final int id;

    public DefaultProviderFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ArrayFactory.create(4);
            case 1:
                return ArrayFactory.create(2);
            case 2:
                return ArrayFactory.create(2);
            case 3:
                // With this id, calling the provider fails instead of supplying a lifecycle owner.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 4:
                return SoftPool.a();
            case 5:
                return StringUtil.a();
            case 6:
                return Entities.a();
            case 7:
                return Entities.b();
            case 8:
                return TagSet.a();
            case 9:
                return CharacterReader.h();
            case 10:
                return CharacterReader.M();
            case 11:
                return StructuralEvaluator.c();
            case 12:
                return StructuralEvaluator.Has.d();
            case 13:
                return Unit.INSTANCE;
            case 14: {
                d.l_2 instance = d.l_2.INSTANCE;
                return null;
            }
            case 15: {
                // id 15 never returns; it always ends by throwing NoWhenBranchMatchedException.
                e0.y_2.b("Unexpected call to default provider");
                throw new NoWhenBranchMatchedException();
            }
            case 16:
                // Ids 16 and 17 each pass a drawable key with its composeResources path, a PNG
                // file here and an XML file below.
                return new O5.i_2("drawable:app_icon",
                        D4.L_2.H(new O5.D_2(D4.D_2.INSTANCE,
                        "composeResources/lanranex.composeapp.generated.resources/drawable/app_icon.png")));
            case 17:
                return new O5.i_2("drawable:compose_multiplatform",
                        D4.L_2.H(new O5.D_2(D4.D_2.INSTANCE,
                        "composeResources/lanranex.composeapp.generated.resources/drawable/compose-multiplatform.xml")));
            case 18: {
                X4.d_2.Default.getClass();
                return X4.d_2.a.f(2147418112) + 65536;
            }
            case 19: {
                g2.a_2 instance = g2.a_2.INSTANCE;
                return null;
            }
            case 20:
                return Boolean.FALSE;
            case 21: {
                // Maps each index to the matching power of ten, 10^1 .. 10^10.
                IntProgression range = IntProgression.Companion.fromClosedRange(1, 10, 1);
                ArrayList list = new ArrayList<>(D4.u_2.O(range, 10));
                Iterator iterator = range.iterator();
                int index = 0;
                while (((Z4.i_2) iterator).hasNext()) {
                    int exponent = ((D4.G_2) iterator).nextInt();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        B3.a_2.K();
                        throw null;
                    }
                    Integer key = index;
                    Double power = Math.pow(10.0, exponent);
                    list.add(new Pair(key, power));
                    index = nextIndex;
                }
                return D4.I_2.R(list);
            }
            case 22:
                return HttpClientConfig.d();
            case 23:
                return OkHttpEngine.H();
            case 24:
                return DefaultRequest.DefaultRequestBuilder.a();
            case 25:
                return DoubleReceivePluginKt.a();
            case 26:
                return ClientPluginBuilder.a();
            case 27:
                return ClientPluginInstance.h();
            case 28:
                return CreatePluginUtilsKt.a();
            // Every id not listed above lands here, including negative ids and any id above 28.
            default:
                return HttpCacheEntryKt.a();
        }
    }
}
