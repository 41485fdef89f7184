// Stand-in for the Xiaomi game-center SDK's patch info provider (a sign-in service, not rebuilt).
package com.xiaomi.gamecenter.sdk.robust;

public class MiPatchInfoProvider {
}
