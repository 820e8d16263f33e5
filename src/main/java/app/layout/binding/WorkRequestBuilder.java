/*
 * Three Object fields hold different things depending on the constructor. The Class constructor
 * stores a random UUID, a workSpec object and a tag set, which build() assembles into a request.
 * The Context constructor stores a context, its package name and a value from the parcel.
 * refreshLabel instead reads workId as a FillMode and workSpec as a String. Each method casts the
 * fields to the types it expects, so it must be paired with the constructor that filled them.
 */
package app.layout.binding;

import android.content.Context;
import android.view.View;

import androidx.work.OverwritingInputMerger;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.Collections;
import java.util.HashSet;
import java.util.UUID;

public final class WorkRequestBuilder {
	public Object workId;
	public Object workSpec;
	public Object tags;

	/**
	 * Starts the tag set with the worker class name and records OverwritingInputMerger's class
	 * name in the spec.
	 */
	public WorkRequestBuilder(Class cls) {
		this.tags = new HashSet<>();
		this.workId = UUID.randomUUID();
		this.workSpec = new C0.i_2(((UUID) this.workId).toString(), cls.getName());
		((HashSet) this.tags).add(cls.getName());
		((C0.i_2) this.workSpec).d = OverwritingInputMerger.class.getName();
	}

	public WorkRequestBuilder(final Context context, final VersionInfoParcel parcel) {
		super();
		this.workId = context;
		this.workSpec = context.getPackageName();
		this.tags = parcel.i;
	}

	/**
	 * The request takes the current id, spec and tag set. The tag set is passed as the same
	 * HashSet instance, so tags added through this builder after build() also appear in the built
	 * request.
	 */
	public t0.n_2 build() {
		UUID id = (UUID) this.workId;
		C0.i_2 spec = (C0.i_2) this.workSpec;
		HashSet tagSet = (HashSet) this.tags;
		t0.n_2 request = new t0.n_2();
		request.a = id;
		request.b = spec;
		request.c = tagSet;
		t0.c_2 constraints = spec.j;
		// The check runs before any field changes, so when it throws, the builder keeps its id and
		// spec.
		boolean hasOtherConstraints = constraints.h.a.size() > 0 || constraints.d || constraints.b || constraints.c;
		if (((C0.i_2) this.workSpec).q && hasOtherConstraints) {
			throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
		}
		// Go on with a copy of the spec under a fresh id, so the built request keeps its own.
		this.workId = UUID.randomUUID();
		C0.i_2 source = (C0.i_2) this.workSpec;
		C0.i_2 copy = new C0.i_2();
		// These defaults are overwritten by the source values copied below. The copy gets new e, f
		// and constraint objects, but the constraints' h value is shared with the source.
		copy.b = 1;
		copy.f = copy.e = t0.f_2.c;
		copy.j = t0.c_2.i;
		copy.l = 1;
		copy.m = 30000L;
		copy.p = -1L;
		copy.r = 1;
		copy.a = source.a;
		copy.c = source.c;
		copy.b = source.b;
		copy.d = source.d;
		copy.e = new t0.f_2(source.e);
		copy.f = new t0.f_2(source.f);
		copy.g = source.g;
		copy.h = source.h;
		copy.i = source.i;
		t0.c_2 sourceConstraints = source.j;
		t0.c_2 constraintsCopy = new t0.c_2(0);
		constraintsCopy.a = 1;
		constraintsCopy.f = -1L;
		constraintsCopy.g = -1L;
		constraintsCopy.h = new t0.e();
		constraintsCopy.b = sourceConstraints.b;
		constraintsCopy.c = sourceConstraints.c;
		constraintsCopy.a = sourceConstraints.a;
		constraintsCopy.d = sourceConstraints.d;
		constraintsCopy.e = sourceConstraints.e;
		constraintsCopy.f = sourceConstraints.f;
		constraintsCopy.g = sourceConstraints.g;
		constraintsCopy.h = sourceConstraints.h;
		copy.j = constraintsCopy;
		copy.k = source.k;
		copy.l = source.l;
		copy.m = source.m;
		copy.n = source.n;
		copy.o = source.o;
		copy.p = source.p;
		copy.q = source.q;
		copy.r = source.r;
		this.workSpec = copy;
		// Replaces the source id copied above with the new one, so the next build() produces a
		// request under a different id.
		copy.a = ((UUID) this.workId).toString();
		return request;
	}

	/**
	 * Leaves both fields on the same empty list and tags null, so build() would fail on its casts.
	 */
	public WorkRequestBuilder() {
		super();
		this.workId = Collections.emptyList();
		this.workSpec = this.workId;
	}

	/**
	 * Shows workSpec as the title and hides the input layout with GONE when the string is empty,
	 * so it takes no space; a null workSpec throws NullPointerException.
	 */
	public void refreshLabel(){
	    final FillMode fillMode = (FillMode) workId;
        fillMode.titleText.setText(((String)workSpec));
        fillMode.titleText.invalidate();
        fillMode.inputLayout.setVisibility(((String)workSpec).length() > 0? View.VISIBLE: View.GONE);
    }

	/**
	 * Leaves all three fields null.
	 */
	public WorkRequestBuilder(int variant) {}
}
