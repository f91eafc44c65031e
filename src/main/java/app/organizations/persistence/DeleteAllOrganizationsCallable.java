package app.organizations.persistence;

import e.s.a0;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes all organization rows using the DAO's shared deleteAllStatement.
 */
public class DeleteAllOrganizationsCallable implements Callable<Unit> {
        public final OrganizationDaoImpl this$0;

        public DeleteAllOrganizationsCallable(
                OrganizationDaoImpl organizationDaoImpl) {
            this.this$0 = organizationDaoImpl;
        }

        @Override
        public Unit call() {
            e.u.a.f_2 statement = this.this$0.deleteAllStatement.a();
            this.this$0.database.c();
            Unit _tmpResult;
            try {
                statement.executeUpdateDelete();
                this.this$0.database.m();
                _tmpResult = Unit.INSTANCE;
            } catch (Throwable throwable) {
                this.this$0.database.f();
                this.this$0.deleteAllStatement.d(statement);
                throw throwable;
            }
            // f() is reached on both paths: here after success, and in the catch before
            // rethrowing.
            this.this$0.database.f();
            // Release the shared statement so it can be acquired again
            a0 deleteStatement = this.this$0.deleteAllStatement;
            if (statement == deleteStatement.c) {
                deleteStatement.a.set(false);
            }
            return _tmpResult;
        }
    }
